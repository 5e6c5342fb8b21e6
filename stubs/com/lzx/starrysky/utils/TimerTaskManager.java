// Stand-in for com.lzx.starrysky.utils.TimerTaskManager of the StarrySky player library (not served):
// runs the progress task once a second on the main thread while started.
package com.lzx.starrysky.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public class TimerTaskManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable updateProgressTask;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateProgressTask.run();
            handler.postDelayed(this, 1000);
        }
    };

    public void bindLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeUpdateProgressTask();
            }
        });
    }

    public void setUpdateProgressTask(Runnable task) {
        updateProgressTask = task;
    }

    public void startToUpdateProgress() {
        stopToUpdateProgress();
        if (updateProgressTask != null) {
            handler.post(tick);
        }
    }

    public void stopToUpdateProgress() {
        handler.removeCallbacks(tick);
    }

    public void removeUpdateProgressTask() {
        stopToUpdateProgress();
        updateProgressTask = null;
    }
}

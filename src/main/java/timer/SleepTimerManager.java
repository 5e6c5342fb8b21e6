/*
 * A single sleep timer driven by a main-thread Handler. It posts the tick runnable once per
 * second; each tick reports the remaining time as HH:MM:SS to the text listener and then counts
 * down. When the count reaches zero, it switches the mode off and schedules a pause. That pause is
 * delayed by the current song's remaining time if the switch is on and music is playing, and
 * happens at once otherwise. resetCountdown must run before startCountdown so remainingSeconds
 * matches the mode. It also cancels any pending tick or pause.
 */
package timer;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

import jc.ScreenSize;
import player.PlayerManager;

/**
 * The sleep timer. Modes: 1 to 4 = 15/30/45/60 minutes, -2 = custom time, -1 = off. When it runs
 * out playback pauses, with the switch on only once the current song has finished.
 */
public class SleepTimerManager {
    public static final SleepTimerManager instance = new SleepTimerManager();

    public interface TextListener {
        void onText(String text);
    }

    /**
     * The handler uses the main looper, so ticks, the pause and the text listener all run on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int timerMode = -1;
    private long remainingSeconds;
    private boolean switchEnabled;
    private TextListener textListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The time is shown before the decrement, so the first tick shows the full time and
            // the last shows 00:00:00. For example, 3725 seconds shows 01:02:05.
            if (textListener != null) {
                textListener.onText(String.format(Locale.US, "%02d:%02d:%02d",
                        remainingSeconds / 3600, remainingSeconds / 60 % 60, remainingSeconds % 60));
            }
            if (remainingSeconds <= 0) {
                timerMode = -1;
                stopPlayback();
                return;
            }
            remainingSeconds--;
            handler.postDelayed(this, 1000);
        }
    };

    private final Runnable pause = () -> PlayerManager.getControl().pauseMusic();

    public static SleepTimerManager getInstance() {
        return instance;
    }

    public int getTimerMode() {
        return timerMode;
    }

    public void setMinutes(int minutes) {
        // For example, 45 minutes gives mode 3 and 2700 seconds. Values between multiples round
        // down, so 20 gives mode 1, and anything under 15 gives mode 0, a zero countdown that
        // stops playback on its first tick.
        timerMode = minutes / 15;
        resetCountdown();
        startCountdown();
    }

    /**
     * This only stores the hour in ScreenSize's width and the minute in its height. The caller
     * must still call resetCountdown and startCountdown.
     */
    public void setCustomTime(int hour, int minute) {
        timerMode = -2;
        ScreenSize.getInstance().setWidth(hour);
        ScreenSize.getInstance().setHeight(minute);
    }

    public void cancelTimer() {
        timerMode = -1;
        // No tick runs after this. remainingSeconds becomes -1 * 15 * 60, which nothing reads
        // while the mode stays -1.
        resetCountdown();
    }

    /** Stops the countdown and sets it back to the whole time of the current mode. */
    public void resetCountdown() {
        handler.removeCallbacks(tick);
        // A pause already waiting for the song to end is also cancelled, so resetting or
        // cancelling the timer keeps playback going.
        handler.removeCallbacks(pause);
        // For a custom time of 1 hour 30 minutes, this gives (60 + 30) * 60 = 5400 seconds.
        remainingSeconds = timerMode == -2
                ? (ScreenSize.getInstance().width * 60L + ScreenSize.getInstance().height) * 60
                : timerMode * 15 * 60L;
    }

    public void startCountdown() {
        // Removing the pending tick first prevents two chains running at once, which would count
        // down twice per second.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void setTextListener(TextListener listener) {
        textListener = listener;
    }

    public boolean isSwitchEnabled() {
        return switchEnabled;
    }

    public void setSwitchEnabled(boolean enabled) {
        switchEnabled = enabled;
    }

    private void stopPlayback() {
        // Making sure the PlayerManager exists is needed because getControl reads the static
        // instance directly.
        PlayerManager.init();
        // The delay is the song's duration minus its position, in milliseconds.
        long rest = PlayerManager.getControl().getDuration() - PlayerManager.getControl().getPlayingPosition();
        handler.postDelayed(pause, switchEnabled && PlayerManager.getControl().isPlaying() ? rest : 0);
    }
}

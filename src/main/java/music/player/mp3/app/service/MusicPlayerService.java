package music.player.mp3.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

import strings.StringDecryptor;

import observer.MediaStoreObserver;

public class MusicPlayerService extends Service {

    public Handler handler;
    public IBinder binder;
    public MediaStoreObserver contentObserver;

    public MusicPlayerService() {
        handler = new Handler();
        binder = new LocalBinder();
    }

    @Override public void onCreate() {
        super.onCreate();
        contentObserver = new MediaStoreObserver(handler);
        getContentResolver().registerContentObserver(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                true, contentObserver);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        LogUtils.i(StringDecryptor.decode("",
            ""));
        getContentResolver().unregisterContentObserver(contentObserver);
    }

    @Nullable @Override public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public class LocalBinder extends Binder {

    }
}

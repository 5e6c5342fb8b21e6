// Stand-in for com.lzx.starrysky.service.MusicService of the StarrySky player library (not served):
// the player's service; binding it gives its MusicServiceBinder.
package com.lzx.starrysky.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MusicService extends Service {
    private final MusicServiceBinder binder = new MusicServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}

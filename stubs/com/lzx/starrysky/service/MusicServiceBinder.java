// Stand-in for com.lzx.starrysky.service.MusicServiceBinder of the StarrySky player library (not served).
package com.lzx.starrysky.service;

import android.os.Binder;

public class MusicServiceBinder extends Binder {
}

// Stand-in for com.lzx.starrysky.control.RepeatMode of the StarrySky player library (not served).
package com.lzx.starrysky.control;

public class RepeatMode {
    /** In order; with loop the list starts over, without it playback stops after the last song. */
    public static final int REPEAT_MODE_NONE = 100;
    /** One song; with loop it repeats, without it playback stops after it. */
    public static final int REPEAT_MODE_ONE = 200;
    public static final int REPEAT_MODE_SHUFFLE = 300;

    private final int repeatMode;
    private final boolean loop;

    public RepeatMode(int repeatMode, boolean loop) {
        this.repeatMode = repeatMode;
        this.loop = loop;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public boolean isLoop() {
        return loop;
    }
}

// Stand-in for com.lzx.starrysky.manager.PlaybackStage of the StarrySky player library (not served):
// one change of the playback stage, with the song it concerns.
package com.lzx.starrysky.manager;

import com.lzx.starrysky.SongInfo;

public class PlaybackStage {
    public static final String PLAYING = "PLAYING";
    public static final String PAUSE = "PAUSE";
    public static final String STOP = "STOP";
    public static final String ERROR = "ERROR";

    private final String stage;
    private final SongInfo songInfo;
    private final String errorMsg;

    public PlaybackStage(String stage, SongInfo songInfo, String errorMsg) {
        this.stage = stage;
        this.songInfo = songInfo;
        this.errorMsg = errorMsg;
    }

    public String getStage() {
        return stage;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

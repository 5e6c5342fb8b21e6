// Stand-in for com.lzx.starrysky.OnPlayerEventListener of the StarrySky player library (not served).
package com.lzx.starrysky;

import com.lzx.starrysky.manager.PlaybackStage;

public interface OnPlayerEventListener {
    void onPlaybackStageChange(PlaybackStage stage);
}

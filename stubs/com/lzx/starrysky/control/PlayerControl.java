// Stand-in for com.lzx.starrysky.control.PlayerControl of the StarrySky player library (not served):
// the play queue and its playback through android.media.MediaPlayer on each song's songUrl.
package com.lzx.starrysky.control;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.manager.PlaybackStage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlayerControl implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    private final Context context;
    /**
     * Every song plays on this one in-process MediaPlayer, with no media service or media session
     * behind it as the library has.
     */
    private final MediaPlayer player = new MediaPlayer();
    private final List<SongInfo> playList = new ArrayList<>();
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private final MutableLiveData<PlaybackStage> playbackState = new MutableLiveData<>();
    private final Random random = new Random();
    private RepeatMode repeatMode = new RepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
    // -1 while the queue is empty
    private int index = -1;
    private boolean prepared;
    // Cleared by a pause while the song still loads, so that it stays paused once loaded
    private boolean playWhenReady;

    public PlayerControl(Context context) {
        this.context = context.getApplicationContext();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    public List<SongInfo> getPlayList() {
        return new ArrayList<>(playList);
    }

    /** Replaces the queue; the current song stays current if it is in the new one. */
    public void updatePlayList(List<SongInfo> songs) {
        String songId = getNowPlayingSongId();
        playList.clear();
        playList.addAll(songs);
        index = indexOf(songId);
        if (index < 0 && !playList.isEmpty()) {
            index = 0;
        }
    }

    public void addSongInfo(SongInfo info) {
        addSongInfo(playList.size(), info);
    }

    public void addSongInfo(int position, SongInfo info) {
        playList.add(position, info);
        if (index < 0) {
            index = 0;
        } else if (position <= index) {
            index++;
        }
    }

    public void removeSongInfo(String songId) {
        int position = indexOf(songId);
        if (position < 0) {
            return;
        }
        boolean current = position == index;
        playList.remove(position);
        if (position < index || index == playList.size()) {
            index--;
        }
        if (current) {
            // the playing song left the queue: go on with the song now in its place, or stop
            if (index >= 0 && isPlaying()) {
                playMusicByIndex(index);
            } else {
                stopMusic();
            }
        }
    }

    public int getNowPlayingIndex() {
        return index;
    }

    public SongInfo getNowPlayingSongInfo() {
        return index >= 0 && index < playList.size() ? playList.get(index) : null;
    }

    public String getNowPlayingSongId() {
        SongInfo info = getNowPlayingSongInfo();
        return info == null ? "" : info.getSongId();
    }

    public void playMusic(List<SongInfo> songs, int position) {
        updatePlayList(songs);
        playMusicByIndex(position);
    }

    public void playMusicById(String songId) {
        int position = indexOf(songId);
        if (position >= 0) {
            playMusicByIndex(position);
        }
    }

    public void playMusicByIndex(int position) {
        index = position;
        prepared = false;
        playWhenReady = true;
        player.reset();
        try {
            player.setDataSource(context, Uri.parse(playList.get(position).getSongUrl()));
            player.prepareAsync();
        } catch (Exception e) {
            notifyStage(PlaybackStage.ERROR, e.toString());
        }
    }

    public void pauseMusic() {
        playWhenReady = false;
        if (isPlaying()) {
            player.pause();
            notifyStage(PlaybackStage.PAUSE, null);
        }
    }

    /** Resumes the paused song, or starts the current one when none is loaded. */
    public void restoreMusic() {
        if (prepared) {
            player.start();
            notifyStage(PlaybackStage.PLAYING, null);
        } else if (index >= 0) {
            playMusicByIndex(index);
        }
    }

    public void stopMusic() {
        prepared = false;
        player.reset();
        notifyStage(PlaybackStage.STOP, null);
    }

    public void skipToNext() {
        if (!playList.isEmpty()) {
            playMusicByIndex(isShuffle() ? random.nextInt(playList.size()) : (index + 1) % playList.size());
        }
    }

    public void skipToPrevious() {
        if (!playList.isEmpty()) {
            playMusicByIndex(isShuffle() ? random.nextInt(playList.size())
                    : (index - 1 + playList.size()) % playList.size());
        }
    }

    public void seekTo(long position) {
        if (prepared) {
            player.seekTo((int) position);
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public long getPlayingPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    /** Local songs are read whole, so all of a loaded song counts as buffered. */
    public long getBufferedPosition() {
        // Reports the whole duration even for a streamed songUrl, where the library reports how
        // far the player has actually buffered.
        return getDuration();
    }

    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    public void setRepeatMode(int mode, boolean loop) {
        repeatMode = new RepeatMode(mode, loop);
    }

    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public MutableLiveData<PlaybackStage> playbackState() {
        return playbackState;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (!playWhenReady) {
            return;
        }
        mp.start();
        notifyStage(PlaybackStage.PLAYING, null);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        int mode = repeatMode.getRepeatMode();
        boolean loop = repeatMode.isLoop();
        if (mode == RepeatMode.REPEAT_MODE_ONE && loop) {
            playMusicByIndex(index);
        } else if (mode == RepeatMode.REPEAT_MODE_SHUFFLE) {
            skipToNext();
        } else if (mode == RepeatMode.REPEAT_MODE_NONE && (loop || index + 1 < playList.size())) {
            skipToNext();
        } else {
            stopMusic();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        notifyStage(PlaybackStage.ERROR, what + " " + extra);
        return true;
    }

    private boolean isShuffle() {
        return repeatMode.getRepeatMode() == RepeatMode.REPEAT_MODE_SHUFFLE;
    }

    private int indexOf(String songId) {
        for (int i = 0; i < playList.size(); i++) {
            if (TextUtils.equals(playList.get(i).getSongId(), songId)) {
                return i;
            }
        }
        return -1;
    }

    private void notifyStage(String stage, String errorMsg) {
        PlaybackStage playbackStage = new PlaybackStage(stage, getNowPlayingSongInfo(), errorMsg);
        playbackState.setValue(playbackStage);
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackStageChange(playbackStage);
        }
    }
}

package player;

import android.content.Context;
import android.media.AudioManager;

import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.control.PlayerControl;
import com.lzx.starrysky.manager.PlaybackStage;
import com.lzx.starrysky.service.MusicServiceBinder;

import java.util.function.IntConsumer;

import app.audio.AudioFocusManager;
import app.player.MediaStoreHelper;
import music.player.mp3.app.App;

/**
 * The one player of the app: StarrySky's control, plus the audio session for the equalizer, the
 * queue reload after a rescan, the bound player service, and audio focus.
 */
public class PlayerManager implements OnPlayerEventListener, AudioFocusManager.FocusCallback {
    /**
     * Null until init() runs. getControl dereferences it, so it throws if called before init.
     */
    public static PlayerManager instance;

    public final PlayerControl control;
    public final AudioFocusManager focusManager;
    public MusicServiceBinder binder;
    public IntConsumer equalizerListener;

    public PlayerManager(Context context) {
        control = new PlayerControl(context);
        focusManager = new AudioFocusManager(context, this);
        control.addPlayerEventListener(this);
    }

    /** Makes sure the player exists. */
    public static synchronized void init() {
        // init is synchronized, so two first calls still create only one manager.
        if (instance == null) {
            instance = new PlayerManager(App.getInstance());
        }
    }

    public static PlayerManager getInstance() {
        return instance;
    }

    public static PlayerControl getControl() {
        return instance.control;
    }

    /** The listener gets the player's audio session id whenever a song starts playing. */
    public void setEqualizerListener(IntConsumer listener) {
        equalizerListener = listener;
    }

    /** Reloads the queue from the library after a rescan. */
    public void refresh() {
        control.updatePlayList(MediaStoreHelper.loadSongs());
    }

    public void setBinder(MusicServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onPlaybackStageChange(PlaybackStage stage) {
        // Focus is requested on every start of playback and given up only on STOP. A pause keeps
        // it.
        if (PlaybackStage.PLAYING.equals(stage.getStage())) {
            focusManager.requestFocus();
            if (equalizerListener != null) {
                // Sent on each start, so the equalizer always gets the session that is playing.
                equalizerListener.accept(control.getAudioSessionId());
            }
        } else if (PlaybackStage.STOP.equals(stage.getStage())) {
            focusManager.abandonFocus();
        }
    }

    @Override
    public void onFocusLost() {
        control.pauseMusic();
    }

    @Override
    public void onFocusChanged() {
        // Only AUDIOFOCUS_NONE pauses. Any other focus state leaves playback running.
        if (focusManager.getFocusState() == AudioManager.AUDIOFOCUS_NONE) {
            control.pauseMusic();
        }
    }
}

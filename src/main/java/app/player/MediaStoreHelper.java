/*
 * Starts the player and, when its queue is empty, refills it with every library song converted to
 * a player song.
 */
package app.player;

import android.content.Context;

import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.List;

import app.database.MusicDatabase;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.ui.play.viewmodel.MusicPlayViewModel;
import player.PlayerManager;

/** Starts the player and fills its queue from the scanned library. */
public class MediaStoreHelper {

    public interface InitCallback {
        void onFailure();

        void onSuccess();
    }

    /**
     * Calls onSuccess right after PlayerManager.init, on the caller's thread; nothing in this
     * method calls onFailure.
     */
    public static void init(Context context, InitCallback callback) {
        PlayerManager.init();
        callback.onSuccess();
    }

    /** Fills an empty queue with the library's songs. */
    public static void restorePlaylist() {
        PlayerManager.init();
        // A queue that already holds songs is kept as it is.
        if (PlayerManager.getControl().getPlayList().isEmpty()) {
            PlayerManager.getControl().updatePlayList(loadSongs());
        }
    }

    public static List<SongInfo> loadSongs() {
        List<SongInfo> songs = new ArrayList<>();
        // Reads the whole library on the calling thread; the queue order follows getAllMusic.
        for (MusicInfo music : MusicDatabase.getInstance().getAllMusic()) {
            songs.add(MusicPlayViewModel.toSong(music));
        }
        return songs;
    }
}

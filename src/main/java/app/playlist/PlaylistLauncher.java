/*
 * Turns opened uris or paths into player songs, using the library's matches where there are any,
 * and starts playback once App.isReady turns true, then opens the play screen. A path the library
 * lacks becomes a bare song built from the path itself.
 */
package app.playlist;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.List;

import music.player.mp3.app.App;
import music.player.mp3.app.ui.play.viewmodel.MusicPlayViewModel;
import music.player.mp3.app.widget.MusicPlayItemView;

import player.PlayerManager;

/**
 * Plays audio opened from another app: the library's songs for the given uris or paths,
 * or the files themselves when the library does not know them, once the player is ready.
 */
public class PlaylistLauncher {

    public static void playUri(Context context, LifecycleOwner owner, MusicPlayItemView playView, String uri) {
        List<String> uris = new ArrayList<>();
        uris.add(uri);
        playPaths(new MusicPlayViewModel(), context, owner, playView, uris);
    }

    public static void playPaths(MusicPlayViewModel viewModel, Context context, LifecycleOwner owner,
                                 MusicPlayItemView playView, List<String> paths) {
        // With no paths, nothing is queued and no observer is registered.
        if (paths == null || paths.isEmpty()) {
            return;
        }
        List<SongInfo> songs = new ArrayList<>();
        boolean inLibrary = true;
        for (String path : paths) {
            List<SongInfo> found = viewModel.findSongs(path);
            if (found.isEmpty()) {
                // One unknown path is enough to open the play screen in file mode.
                inLibrary = false;
                // findSongs must return a mutable list for this add to work.
                found.add(toSong(path));
            }
            songs.addAll(found);
        }
        final boolean fromFile = !inLibrary;
        App.isReady.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ready) {
                // LiveData also delivers its current value once the owner is active, so an app
                // that is already ready plays at once. The observer removes itself, so playback
                // starts only once.
                if (ready) {
                    App.isReady.removeObserver(this);
                    PlayerManager.init();
                    PlayerManager.getControl().playMusic(songs, 0);
                    playView.openPlayActivity(fromFile);
                }
            }
        });
    }

    public static SongInfo toSong(String uri) {
        SongInfo song = new SongInfo();
        song.setSongId(uri);
        song.setSongUrl(uri);
        // The last path segment becomes the title, so "/sdcard/Music/a.mp3" shows as "a.mp3".
        song.setSongName(Uri.parse(uri).getLastPathSegment());
        return song;
    }
}

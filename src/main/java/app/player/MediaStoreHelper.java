package app.player;

import android.content.Context;
import android.text.TextUtils;

import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.database.MusicDatabase;
import music.player.mp3.app.bean.MusicInfo;
import player.PlayerManager;
import strings.StringDecryptor;

/** Starts the player and fills its queue from the scanned library. */
public class MediaStoreHelper {

    public interface InitCallback {
        void onFailure();

        void onSuccess();
    }

    public static void init(Context context, InitCallback callback) {
        PlayerManager.init();
        callback.onSuccess();
    }

    /** Fills an empty queue with the library's songs. */
    public static void restorePlaylist() {
        PlayerManager.init();
        if (PlayerManager.getControl().getPlayList().isEmpty()) {
            PlayerManager.getControl().updatePlayList(loadSongs());
        }
    }

    public static List<SongInfo> loadSongs() {
        List<SongInfo> songs = new ArrayList<>();
        for (MusicInfo music : MusicDatabase.getInstance().getAllMusic()) {
            SongInfo song = new SongInfo();
            song.setSongId(music.getId() + "");
            String path = music.getUri();
            if (TextUtils.isEmpty(path)) path = music.getPath();
            song.setSongUrl(path);
            song.setSongName(music.getName());
            song.setArtist(music.getSinger());
            song.setSongCover(music.getImageArtUri());
            song.setDuration(music.getDuration());
            Map<String, String> extra = new HashMap<>();
            extra.put(StringDecryptor.decode("", ""), music.getLove() + "");
            extra.put(StringDecryptor.decode("", ""), music.getAlbumId() + "");
            song.setHeaders(extra);
            songs.add(song);
        }
        return songs;
    }
}

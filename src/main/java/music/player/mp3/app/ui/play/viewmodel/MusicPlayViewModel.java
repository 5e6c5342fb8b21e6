package music.player.mp3.app.ui.play.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import eventbus.EventTracker;

import com.framework.base.BaseViewModel;
import com.lzx.starrysky.SongInfo;

import config.AppConfig;

import strings.StringDecryptor;

import app.database.MusicDatabase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import music.player.mp3.app.bean.MusicInfo;

import player.PlayerManager;

public class MusicPlayViewModel extends BaseViewModel {

    public final MutableLiveData<List<SongInfo>> songs;
    public MusicDatabase repository;

    public MusicInfo findFirstMusic(String uri) {
        List<MusicInfo> musicList = repository.queryMusicByUri(uri);
        if (musicList == null || musicList.isEmpty()) {
            return null;
        }
        return musicList.get(0);
    }

    public List<SongInfo> findSongs(String uri) {
        List<MusicInfo> musicList = repository.queryMusicByUri(uri);
        List<SongInfo> result = new ArrayList<>();
        for (MusicInfo music : musicList) {
            SongInfo song = new SongInfo();
            song.setSongId(music.getId() + "");
            String path = music.getUri();
            if (!TextUtils.isEmpty(path)) {
                song.setSongUrl(path);
            } else {
                song.setSongUrl(music.getPath());
            }
            song.setSongName(music.getName());
            song.setArtist(music.getSinger());
            song.setSongCover(music.getImageArtUri());
            song.setDuration(music.getDuration());
            Map<String, String> extra = new HashMap<>();
            extra.put(StringDecryptor.decode("", ""),
                    music.getLove() + "");
            extra.put(StringDecryptor.decode("", ""),
                    music.getAlbumId() + "");
            song.setHeaders(extra);
            result.add(song);
        }
        return result;
    }

    public MusicPlayViewModel() {
        songs = new MutableLiveData<>();
        repository = MusicDatabase.getInstance();
    }

    public void loadSongs(String[] musicIdList) {
        disposables.add(Observable.<List<SongInfo>>create(emitter -> publishSongs(musicIdList, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    private void publishSongs(String[] musicIdList,
          ObservableEmitter<List<SongInfo>> emitter) throws Exception {
        List<MusicInfo> musicList = repository.getMusicByIds(musicIdList);
        List<SongInfo> songList = new ArrayList<>();
        for (MusicInfo musicInfo : musicList) {
            SongInfo song = toSong(musicInfo);
            songList.add(song);
        }
        songs.postValue(songList);
    }

    public static SongInfo toSong(MusicInfo musicInfo) {
        SongInfo song = new SongInfo();
        song.setSongId(musicInfo.getId() + "");
        String path = musicInfo.getUri();
        if (TextUtils.isEmpty(path)) path = musicInfo.getPath();
        song.setSongUrl(path);
        song.setSongName(musicInfo.getName());
        song.setArtist(musicInfo.getSinger());
        song.setSongCover(musicInfo.getImageArtUri());
        song.setDuration(musicInfo.getDuration());
        Map<String, String> extra = new HashMap<>();
        extra.put(StringDecryptor.decode("", ""),
                musicInfo.getLove() + "");
        extra.put(StringDecryptor.decode("", ""),
                musicInfo.getAlbumId() + "");
        song.setHeaders(extra);
        return song;
    }

    public void updateLove(SongInfo song, int love) {
        PlayerManager.init();
        List<SongInfo> songList = PlayerManager.getControl().getPlayList();
        String path = song.getSongId();
        // Song ids may carry a suffix after the separator; compare only the base id
        if (path.contains(AppConfig.SEPARATOR)) path = path.split(AppConfig.SEPARATOR)[0];
        for (SongInfo songInfo : songList) {
            String pathInfo = songInfo.getSongId();
            if (pathInfo.contains(AppConfig.SEPARATOR)) pathInfo = pathInfo.split(AppConfig.SEPARATOR)[0];
            if (TextUtils.equals(pathInfo, path)) {
                Map<String, String> extra = songInfo.getHeaders();
                if (extra != null) {
                    repository.updateCountByKey(path, love);
                    extra.put(StringDecryptor.decode("", ""),
                            love + "");
                    song.setHeaders(extra);
                }
            }
        }
        EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
    }

    public void updateMusicTitle(String path, String name) {
        repository.updatePlaylistName(path, name);
    }
}

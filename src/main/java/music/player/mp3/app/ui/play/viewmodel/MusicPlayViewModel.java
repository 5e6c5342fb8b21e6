package music.player.mp3.app.ui.play.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import bus.EventTracker;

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
            song.p(music.getId() + "");
            String path = music.getUri();
            if (!TextUtils.isEmpty(path)) {
                song.t(path);
            } else {
                song.t(music.getPath());
            }
            song.s(music.getName());
            song.l(music.getSinger());
            song.o(music.getImageArtUri());
            song.n(music.getDuration());
            Map<String, String> extra = new HashMap<>();
            extra.put(StringDecryptor.decode("", ""),
                    music.getLove() + "");
            extra.put(StringDecryptor.decode("", ""),
                    music.getAlbumId() + "");
            song.u(extra);
            result.add(song);
        }
        return result;
    }

    public MusicPlayViewModel() {
        songs = new MutableLiveData<>();
        repository = MusicDatabase.getInstance();
    }

    public void loadSongs(String[] musicIdList) {
        disposables.b(Observable.<List<SongInfo>>create(emitter -> publishSongs(musicIdList, emitter))
                .observeOn(Schedulers.c())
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

    private SongInfo toSong(MusicInfo musicInfo) {
        SongInfo song = new SongInfo();
        song.p(musicInfo.getId() + "");
        String path = musicInfo.getUri();
        if (TextUtils.isEmpty(path)) path = musicInfo.getPath();
        song.t(path);
        song.s(musicInfo.getName());
        song.l(musicInfo.getSinger());
        song.o(musicInfo.getImageArtUri());
        song.n(musicInfo.getDuration());
        Map<String, String> extra = new HashMap<>();
        extra.put(StringDecryptor.decode("", ""),
                musicInfo.getLove() + "");
        extra.put(StringDecryptor.decode("", ""),
                musicInfo.getAlbumId() + "");
        song.u(extra);
        return song;
    }

    public void updatePlayCount(SongInfo song, int playCount) {
        PlayerManager.init();
        List<SongInfo> songList = PlayerManager.getControl().getPlayList();
        String path = song.h();
        // Song ids may carry a suffix after the separator; compare only the base id
        if (path.contains(AppConfig.ID_SEPARATOR)) path = path.split(AppConfig.ID_SEPARATOR)[0];
        for (SongInfo songInfo : songList) {
            String pathInfo = songInfo.h();
            if (pathInfo.contains(AppConfig.ID_SEPARATOR)) pathInfo = pathInfo.split(AppConfig.ID_SEPARATOR)[0];
            if (TextUtils.equals(pathInfo, path)) {
                Map<String, String> extra = (Map<String, String>) songInfo.k();
                if (extra != null) {
                    repository.updateCountByKey(path, playCount);
                    extra.put(StringDecryptor.decode("", ""),
                            playCount + "");
                    song.u(extra);
                }
            }
        }
        EventTracker.get().post(StringDecryptor.decode("", ""), "");
    }

    public void updateMusicTitle(String path, String name) {
        repository.updatePlaylistName(path, name);
    }
}

package music.player.mp3.app.ui.playlist.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.framework.base.BaseViewModel;

import strings.StringDecryptor;

import app.database.MusicDatabase;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import music.player.mp3.app.bean.MusicInfo;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class PlayListDetailViewModel extends BaseViewModel {

    public final MutableLiveData<List<MusicInfo>> songsLive = new MutableLiveData<>();
    public final MutableLiveData<String> durationLive = new MutableLiveData<>();
    public MusicDatabase musicRepo;

    public PlayListDetailViewModel() {
        musicRepo = MusicDatabase.getInstance();
    }

    private void loadSongsByName(String name, ObservableEmitter<Object> emitter) throws Exception {
        List<MusicInfo> songs = musicRepo.getMusicBySinger(name);
        long duration = 0;
        for (MusicInfo musicInfo : songs) {
            duration += musicInfo.getDuration();
        }
        durationLive.postValue(formatDuration(duration));
        songsLive.postValue(songs);
    }

    private void loadSongsById(int playListId, ObservableEmitter<Object> emitter) throws Exception {
        List<MusicInfo> songs = musicRepo.getPlaylistMusic(playListId);
        long duration = 0;
        for (MusicInfo musicInfo : songs) {
            duration += musicInfo.getDuration();
        }
        durationLive.postValue(formatDuration(duration));
        songsLive.postValue(songs);
    }

    private void loadSpecialList(int playListId, ObservableEmitter<Object> emitter) throws Exception {
        long duration = 0;
        if (-1 == playListId) {
            List<MusicInfo> songs = musicRepo.getAllMusicOrdered();
            for (MusicInfo musicInfo : songs) {
                duration += musicInfo.getDuration();
            }
            durationLive.postValue(formatDuration(duration));
            songsLive.postValue(songs);
        }

        if (-2 == playListId) {
            List<MusicInfo> songs = musicRepo.getMusicSorted();
            for (MusicInfo musicInfo : songs) {
                duration += musicInfo.getDuration();
            }
            durationLive.postValue(formatDuration(duration));
            songsLive.postValue(songs);
        }

        if (-3 == playListId) {
            List<MusicInfo> songs = musicRepo.getFavoriteMusic();
            for (MusicInfo musicInfo : songs) {
                duration += musicInfo.getDuration();
            }
            durationLive.postValue(formatDuration(duration));
            songsLive.postValue(songs);
        }

        if (-4 == playListId) {
            Map<Integer, Long> addmap = musicRepo.getAddTimeMap();

            List<MusicInfo> mDatas = musicRepo.getMusicByIdsWithTime(addmap);
            Collections.sort(mDatas, (first, second) -> compareByAddTime(first, second));

            for (MusicInfo musicInfo : mDatas) {
                duration += musicInfo.getDuration();
            }

            durationLive.postValue(formatDuration(duration));
            songsLive.postValue(mDatas);
        }
    }

    public final String formatDuration(long duration) {
        if (duration <= 0) {
            return "";
        }
        String strFormat = "";
        int s = (int) (duration / 1000);
        int minute, hour, day;
        day = s / (60 * 60 * 24);
        hour = s / (60 * 60) - day * 24;
        minute = s / 60 - day * 24 * 60 - hour * 60;
        s = s - day * 60 * 60 * 24 - hour * 60 * 60 - minute * 60;
        if (day > 0) {
            if (s > 10)
                strFormat = day + StringDecryptor.decode("", "") + hour
                        + StringDecryptor.decode("", "") + minute
                        + StringDecryptor.decode("", "") + s;
            else
                strFormat = day + StringDecryptor.decode("", "") + hour
                        + StringDecryptor.decode("", "") + minute
                        + StringDecryptor.decode("", "") + s;
        } else if (hour > 0) {
            if (s > 10)
                strFormat = hour + StringDecryptor.decode("", "") + minute
                        + StringDecryptor.decode("", "") + s;
            else
                strFormat = hour + StringDecryptor.decode("", "") + minute
                        + StringDecryptor.decode("", "") + s;
        } else if (minute > 0) {
            if (s > 10)
                strFormat = minute + StringDecryptor.decode("", "") + s;
            else
                strFormat = minute + StringDecryptor.decode("", "") + s;
        } else if (s > 0) {
            if (s > 10)
                strFormat = StringDecryptor.decode("", "") + s;
            else
                strFormat = StringDecryptor.decode("", "") + s;
        }
        return strFormat;
    }

    public void fetchSongsByName(String name) {
        disposables.add(Observable.create(emitter -> {
            loadSongsByName(name, emitter);
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    public void fetchSongsById(int playListId) {
        disposables.add(Observable.create(emitter -> {
            loadSongsById(playListId, emitter);
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    public void fetchSpecialList(int playListId) {
        disposables.add(Observable.create(emitter -> {
            loadSpecialList(playListId, emitter);
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    public static int compareByAddTime(MusicInfo a, MusicInfo b) {
        return Long.compare(b.getAddTime(), a.getAddTime());
    }

}

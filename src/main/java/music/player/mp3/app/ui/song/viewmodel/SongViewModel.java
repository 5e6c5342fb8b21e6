package music.player.mp3.app.ui.song.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.framework.base.BaseViewModel;

import app.database.MusicDatabase;

import config.AppConfig;

import eventbus.EventTracker;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import music.player.mp3.app.App;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.referrer.ReferrerItem;

/**
 * Song list data and song removal for the song screens. The library work goes through
 * MusicDatabase.
 */
public class SongViewModel extends BaseViewModel {

    // the lists that show a deleted song
    public static final String[] REFRESH_TAGS = {"freshSongList", "freshSingerList", "freshAlbumsList", "freshFolderList", "freshPlayList"};

    public MutableLiveData<List<MusicInfo>> songListLiveData = new MutableLiveData<>();

    public MusicDatabase repository = MusicDatabase.getInstance();

    public void loadSongs() {
        // The read runs on the io thread. postValue hands the list to observers on the main
        // thread.
        disposables.add(Completable.fromAction(() -> songListLiveData.postValue(repository.getAllMusic()))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Runs on the caller's thread.
     */
    public int getSongCount() {
        return repository.getTotalCount();
    }

    // the native ad row put into the song list at App.config.s_ins
    public MusicInfo getInsertItem() {
        // Null while ads are off.
        if (!App.config.showAd) {
            return null;
        }
        MusicInfo item = new MusicInfo();
        item.setAdId(AppConfig.NATIVE_AD_ID);
        return item;
    }

    // the referrer row put at the end of a song list
    public MusicInfo getFooterItem() {
        ReferrerItem ad = App.config.songListAd;
        // No row is made for a missing or invalid referrer item.
        if (ad == null || ad.isInvalid()) {
            return null;
        }
        MusicInfo item = new MusicInfo();
        item.setAdId(AppConfig.AD_INFO_ID);
        item.referrerItem = ad;
        return item;
    }

    // Below Android Q the file is deleted here; from Q on the caller deletes it through the media store.
    public void deleteSongFile(int id, String singer, String album, String path, String uri) {
        // The result of delete is not checked. The library row is removed either way.
        new File(path).delete();
        removeDeletedSong(id, singer, album, path);
    }

    // Removes a deleted song from the library and refreshes the lists.
    public void removeDeletedSong(int id, String singer, String album, String path) {
        // The database work and the refresh events both run on the io thread, in that order.
        disposables.add(Completable.fromAction(() -> {
            removeSong(id, singer, album);
            for (String tag : REFRESH_TAGS) {
                EventTracker.getDefault().post(tag, "");
            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    // Removes the song's row and recounts its singer and album (a count of 0 removes them).
    public void removeSong(int id, String singer, String album) {
        repository.deleteMusic(id);
        // The recount runs after the delete, so the removed song is no longer counted.
        repository.updateSingerCount(singer, repository.getMusicBySinger(singer).size());
        repository.updateAlbumCount(album, repository.getMusicByAlbum(album).size());
    }

    public void removeFromPlayList(int songId, int playListId) {
        // Runs on the caller's thread, unlike removeDeletedSong.
        repository.removeFromPlaylist(playListId, songId);
        EventTracker.getDefault().post("freshPlayList", "");
    }

    // after a tag edit: singers and albums are grouped anew from the songs
    public void refresh() {
        repository.refreshSingers();
    }

    public void reload() {
        repository.refreshAlbums();
    }
}

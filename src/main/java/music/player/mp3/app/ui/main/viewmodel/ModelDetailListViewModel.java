/*
 * Loads the songs of one folder, singer or album off the main thread and publishes them through
 * LiveData, and passes album and singer renames and image changes to the database.
 */
package music.player.mp3.app.ui.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.database.MusicDatabase;

import com.framework.base.BaseViewModel;

import java.util.List;

import music.player.mp3.app.bean.MusicInfo;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Drives the detail screens for a single folder, singer or album. Each fetch
 * method reads the matching slice of the library on a background scheduler
 * and posts the result to {@link #listLiveData}.
 */
public class ModelDetailListViewModel extends BaseViewModel {
    /**
     * Written from the io thread with postValue, so observers receive each list on the main
     * thread; every fetch replaces the previous list.
     */
    public final MutableLiveData<List<MusicInfo>> listLiveData = new MutableLiveData<>();
    public MusicDatabase repository = MusicDatabase.getInstance();

    /**
     * The emitter is never used: these queries post straight to listLiveData and emit nothing, so
     * the subscriptions below only run the work.
     */
    private void queryFolderSongs(String name, ObservableEmitter<Object> emitter) throws Exception {
        List<MusicInfo> list = repository.getMusicByFolder(name);
        listLiveData.postValue(list);
    }

    private void querySingerSongs(String name, ObservableEmitter<Object> emitter) throws Exception {
        List<MusicInfo> list = repository.getMusicBySinger(name);
        listLiveData.postValue(list);
    }

    private void queryAlbumSongs(String name, ObservableEmitter<Object> emitter) throws Exception {
        List<MusicInfo> list = repository.getMusicByAlbum(name);
        listLiveData.postValue(list);
    }

    /**
     * Each fetch is added to disposables, so clearing the view model disposes of any query still
     * pending.
     */
    public void fetchFolderSongs(String name) {
        disposables.add(Observable.create(emitter -> queryFolderSongs(name, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void fetchSingerSongs(String name) {
        disposables.add(Observable.create(emitter -> querySingerSongs(name, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void fetchAlbumSongs(String name) {
        disposables.add(Observable.create(emitter -> queryAlbumSongs(name, emitter))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * Runs synchronously on the calling thread and passes both names to
     * repository.updatePlaylistImage.
     */
    public void updateAlbumName(String oldAlbum, String newAlbum) {
        repository.updatePlaylistImage(oldAlbum, newAlbum);
    }

    public void updateSingerName(String oldSinger, String newSinger) {
        repository.updateSingerName(oldSinger, newSinger);
    }

    /**
     * Like the other updates, this runs on the caller's thread with no result or callback.
     */
    public void updateAlbumImage(String albumId, String image) {
        repository.updateAlbumImage(albumId, image);
    }

    public void updateSingerImage(String singerId, String image) {
        repository.updateSingerImageById(singerId, image);
    }
}

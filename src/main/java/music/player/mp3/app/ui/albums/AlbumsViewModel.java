package music.player.mp3.app.ui.albums;

import androidx.lifecycle.MutableLiveData;

import com.framework.base.BaseViewModel;

import app.database.MusicDatabase;

import java.util.List;

import music.player.mp3.app.bean.AlbumInfo;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class AlbumsViewModel extends BaseViewModel {

    public MutableLiveData<List<AlbumInfo>> albumsData =
        new MutableLiveData<>();

    public MutableLiveData<List<AlbumInfo>> latestAlbums =
        new MutableLiveData<>();

    public MusicDatabase repository;

    public AlbumsViewModel() {
        repository = MusicDatabase.getInstance();
    }

    public void loadAlbums() {
        disposables.add(Observable
            .create(emitter -> queryAlbums(emitter))
            .subscribeOn(Schedulers.io())
            .subscribe());
    }

    public void loadLatestAlbums() {
        disposables.add(Observable
            .create(emitter -> queryLatestAlbums(emitter))
            .subscribeOn(Schedulers.io())
            .subscribe());
    }

    private void queryAlbums(ObservableEmitter emitter) throws Exception {
        final List<AlbumInfo> albums = repository.getAllAlbums();
        albumsData.postValue(albums);
    }

    private void queryLatestAlbums(ObservableEmitter emitter) throws Exception {
        final List<AlbumInfo> albums = repository.getAllAlbums();
        latestAlbums.postValue(albums);
    }
}

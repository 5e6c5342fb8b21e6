package music.player.mp3.app.ui.albums;

import androidx.lifecycle.MutableLiveData;

import com.framework.base.BaseViewModel;

import app.database.MusicDatabase;

import java.util.List;

import music.player.mp3.app.bean.AlbumInfo;

import o7.a_2;

import t6.n;
import t6.p;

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
        disposables.b(n
            .create(emitter -> queryAlbums(emitter))
            .subscribeOn(a_2.c())
            .subscribe());
    }

    public void loadLatestAlbums() {
        disposables.b(n
            .create(emitter -> queryLatestAlbums(emitter))
            .subscribeOn(a_2.c())
            .subscribe());
    }

    private void queryAlbums(p emitter) throws Exception {
        final List<AlbumInfo> albums = repository.getAllAlbums();
        albumsData.postValue(albums);
    }

    private void queryLatestAlbums(p emitter) throws Exception {
        final List<AlbumInfo> albums = repository.getAllAlbums();
        latestAlbums.postValue(albums);
    }
}

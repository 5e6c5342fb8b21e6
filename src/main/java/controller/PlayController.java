package controller;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

import app.database.MusicDatabase;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import music.player.mp3.app.bean.MusicInfo;

/**
 * Reads the library songs of a folder, or of one file, off the main thread and posts them.
 */
public class PlayController {

    public final MutableLiveData<List<MusicInfo>> songs = new MutableLiveData<>();
    public final MutableLiveData<List<MusicInfo>> fileInfo = new MutableLiveData<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    // The folder's songs, those in filePaths (the files as listed) first and in that order
    public void loadSongs(String dirPath, List<String> filePaths) {
        disposables.add(Observable.fromCallable(() -> {
            List<MusicInfo> list = MusicDatabase.getInstance().getMusicByFolder(dirPath);
            // Collections.sort is stable, so songs missing from filePaths keep the database order
            // and come after the listed ones.
            Collections.sort(list, (a, b) -> Integer.compare(position(filePaths, a), position(filePaths, b)));
            return list;
        }).subscribeOn(Schedulers.io()).subscribe(songs::postValue));
    }

    private static int position(List<String> filePaths, MusicInfo info) {
        // A null filePaths puts every song at MAX_VALUE, which leaves the order unchanged.
        int index = filePaths == null ? -1 : filePaths.indexOf(info.getPath());
        // Compared with Integer.compare, so MAX_VALUE cannot overflow.
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    // The library entry of one file
    public void loadFileInfo(String path) {
        disposables.add(Observable.fromCallable(() -> MusicDatabase.getInstance().queryMusicByUri(path))
                .subscribeOn(Schedulers.io()).subscribe(fileInfo::postValue));
    }

    public void release() {
        // Uses clear rather than dispose, so the controller can load again after release.
        disposables.clear();
    }
}

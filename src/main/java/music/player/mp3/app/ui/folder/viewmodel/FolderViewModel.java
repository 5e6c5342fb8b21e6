/*
 * Loads the folder list off the main thread and publishes it through LiveData, with a directory
 * entry first and, when one is configured, an ad entry last.
 */
package music.player.mp3.app.ui.folder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.framework.base.BaseViewModel;

import app.database.MusicDatabase;

import config.AppConfig;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import music.player.mp3.app.App;
import music.player.mp3.app.bean.FolderInfo;
import music.player.mp3.app.referrer.ReferrerItem;
import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

public class FolderViewModel extends BaseViewModel {

    public MutableLiveData<List<FolderInfo>> folderList = new MutableLiveData<>();

    public MusicDatabase repository = MusicDatabase.getInstance();

    public void loadFolderList() {
        // fetchFolders runs on an io scheduler thread, which is why its result is sent with
        // postValue; the subscription is held in disposables.
        disposables.add(Completable.fromAction(this::fetchFolders).subscribeOn(Schedulers.io()).subscribe());
    }

    private void fetchFolders() {
        List<FolderInfo> folders = repository.getFolders();

        // the entry that opens the directory picker (FolderFragment.onItemClick)
        FolderInfo directory = new FolderInfo();
        // Inserted at index 0 so it precedes every database folder; its count is -1 rather than a
        // song total.
        directory.setCount(-1);
        directory.setName(context.getString(R.string.directory));
        directory.setPath(StringDecryptor.decode("", ""));
        folders.add(0, directory);

        ReferrerItem ad = App.config.folderListAd;
        // The ad row is appended after all folders only when the configured item exists and
        // isInvalid is false.
        if (ad != null && !ad.isInvalid()) {
            FolderInfo item = new FolderInfo();
            item.setAdId(AppConfig.AD_INFO_ID);
            item.referrerItem = ad;
            folders.add(item);
        }
        folderList.postValue(folders);
    }
}

/*
 * Runs a library search on the io thread and publishes grouped sections: songs, artists, albums
 * and folders, in that order and each only when it has entries. An empty query lists everything
 * instead of filtering. When no section has entries, an ad entry built from App.config may take
 * their place.
 */
package music.player.mp3.app.ui.main.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import config.AppConfig;

import app.database.MusicDatabase;

import com.framework.base.BaseViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import music.player.mp3.app.App;
import music.player.mp3.app.bean.AlbumInfo;
import music.player.mp3.app.bean.FolderInfo;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.bean.SearchListInfo;
import music.player.mp3.app.bean.SingerInfo;
import music.player.mp3.app.constants.Config;
import music.player.mp3.app.referrer.BaseReferrer;
import music.player.mp3.app.referrer.ReferrerItem;
import music.player.mp3.play.mplayer.R;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import strings.StringDecryptor;

import app.util.MusicLibraryUtil;

public class SearchViewModel extends BaseViewModel {
    /**
     * Created as a MediatorLiveData but exposed as MutableLiveData; searchAll posts a new list for
     * every search.
     */
    public final MutableLiveData<List<SearchListInfo>> resultLiveData = new MediatorLiveData<>();

    public MusicDatabase repository = MusicDatabase.getInstance();

    /**
     * The emitter is unused; the result is published only through resultLiveData.
     */
    private void searchAll(String input, ObservableEmitter<Object> emitter) throws Exception {
        List<SearchListInfo> result = new LinkedList<>();
        List<MusicInfo> musicInfos;
        List<SingerInfo> singerInfos;
        List<AlbumInfo> albumInfos;
        List<FolderInfo> folderInfos;

        // An empty or null query returns the whole library; folders are grouped from all songs in
        // both cases, filtered by name only when there is a query.
        if (TextUtils.isEmpty(input)) {
            musicInfos = repository.getAllMusic();
            singerInfos = repository.getAllSingers();
            albumInfos = repository.getAllAlbums();
            folderInfos = MusicLibraryUtil.groupByFolder(repository.getAllMusic());
        } else {
            musicInfos = repository.searchMusic(input);
            singerInfos = repository.searchSingers(input);
            albumInfos = repository.searchAlbums(input);
            folderInfos = MusicLibraryUtil.filterFoldersByName(repository.getAllMusic(), input);
        }

        // Each section is added only when its list is non-null and non-empty, and its title comes
        // from string resources through context.
        if (musicInfos != null && !musicInfos.isEmpty()) {
            SearchListInfo info = new SearchListInfo(context.getString(R.string.songs), musicInfos);
            result.add(info);
        }

        if (singerInfos != null && !singerInfos.isEmpty()) {
            SearchListInfo info = new SearchListInfo(context.getString(R.string.artists), singerInfos);
            result.add(info);
        }

        if (albumInfos != null && !albumInfos.isEmpty()) {
            SearchListInfo info = new SearchListInfo(context.getString(R.string.albums), albumInfos);
            result.add(info);
        }

        if (folderInfos != null && !folderInfos.isEmpty()) {
            SearchListInfo info = new SearchListInfo(context.getString(R.string.folders), folderInfos);
            result.add(info);
        }

        // The ad entry is added only when nothing matched, so it never sits beside real results.
        if (result.isEmpty()) {
            SearchListInfo searchListInfo = createAdInfo();
            if (searchListInfo != null) {
                result.add(searchListInfo);
            }
        }

        resultLiveData.postValue(result);
    }

    /**
     * Returns null when App.config is missing or its searchListAd is absent or invalid; otherwise
     * it returns an entry with an empty item list, AD_INFO_ID as its ad id and the referrer
     * attached.
     */
    public SearchListInfo createAdInfo() {
        SearchListInfo searchListInfo = null;
        Config app = App.config;
        if (app != null) {
            BaseReferrer baseReferrer = app.searchListAd;
            if (baseReferrer != null && !baseReferrer.isInvalid()) {
                ReferrerItem referrerItem = app.searchListAd;
                searchListInfo = new SearchListInfo(StringDecryptor.decode("", ""), new ArrayList<>());
                searchListInfo.setAdId(AppConfig.AD_INFO_ID);
                searchListInfo.referrerItem = referrerItem;
            }
        }

        return searchListInfo;
    }

    /**
     * Each call starts a new query and does not cancel earlier ones, so two quick searches can
     * post results in either order.
     */
    public void search(String input) {
        disposables.add(Observable.create(emitter -> searchAll(input, emitter))
                .subscribeOn(Schedulers.io()).subscribe());
    }

}

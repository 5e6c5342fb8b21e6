/*
 * Drives the song, artist, album, folder, detail and playlist view models against an empty library
 * and checks what each posts to its LiveData. setUp installs the fixture's inline schedulers,
 * clears the cached database instance and swaps the global App.config for a fresh Config. tearDown
 * puts the saved config back and resets the RxJava hooks, so no test's settings or schedulers
 * reach the next one. Each test starts its loads, then idles the main looper so the posted values
 * are in place before the assertions read them. One test replaces the detail view model's
 * repository with a MusicDatabase subclass to see which key the folder lookup passes.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.database.MusicDatabase;
import io.reactivex.plugins.RxJavaPlugins;
import music.player.mp3.app.App;
import music.player.mp3.app.bean.FolderInfo;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.bean.SingerInfo;
import music.player.mp3.app.constants.Config;
import music.player.mp3.app.referrer.ReferrerItem;
import music.player.mp3.app.ui.albums.AlbumsViewModel;
import music.player.mp3.app.ui.folder.viewmodel.FolderViewModel;
import music.player.mp3.app.ui.main.viewmodel.ModelDetailListViewModel;
import music.player.mp3.app.ui.playlist.viewmodel.PlayListDetailViewModel;
import music.player.mp3.app.ui.singer.viewmodel.SingerViewModel;
import music.player.mp3.app.ui.song.viewmodel.SongViewModel;
import music.player.mp3.play.mplayer.R;

/**
 * The tabs' loads through their view models. The library's SQL is hidden, so its tables do not exist and every
 * read the loads make comes back empty; what the view models add around it is real.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabsTest {

    /**
     * Robolectric's application context; the folder view model is handed it, and the test resolves
     * the directory label from the same resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds the process-wide App.config found before the test, so tearDown can restore it after a
     * test has set referrers and showAd on the replacement.
     */
    private Config savedConfig;

    @Before
    public void setUp() {
        // Must run before any view model is built, so each load's background work runs on the
        // calling thread and no database instance is left over from an earlier test.
        MediaFixture.setUp();
        savedConfig = App.config;
        // A fresh Config gives every test default settings, and fields set on it are dropped when
        // tearDown restores the saved one.
        App.config = new Config();
    }

    @After
    public void tearDown() {
        App.config = savedConfig;
        // The scheduler handlers set in MediaFixture.setUp are static, so they must be undone here
        // or they stay for later test classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void tabsAndDetailScreensPostWhatTheLibraryGives() {
        SongViewModel songs = new SongViewModel();
        SingerViewModel singers = new SingerViewModel();
        AlbumsViewModel albums = new AlbumsViewModel();
        FolderViewModel folders = new FolderViewModel();
        folders.setContext(context);
        ModelDetailListViewModel detail = new ModelDetailListViewModel();
        PlayListDetailViewModel favourites = new PlayListDetailViewModel();

        songs.loadSongs();
        singers.loadSingers();
        albums.loadAlbums();
        folders.loadFolderList();
        detail.fetchSingerSongs("Artist");
        favourites.fetchSpecialList(-3);
        // The loads post their results through the main thread; idling the main looper runs those
        // posts, without which getValue would still return null.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(songs.songListLiveData.getValue().isEmpty());
        assertTrue(singers.singerLiveData.getValue().isEmpty());
        assertTrue(albums.albumsData.getValue().isEmpty());
        assertTrue(detail.listLiveData.getValue().isEmpty());
        assertTrue(favourites.songsLive.getValue().isEmpty());
        assertEquals("", favourites.durationLive.getValue());
        // the folders tab always leads with the entry that opens the directory picker (FolderFragment.onItemClick)
        List<FolderInfo> folderList = folders.folderList.getValue();
        // With no folders in the library, the only row is the entry that opens the picker,
        // recognised by its count of -1 and the directory string as its name.
        assertEquals(1, folderList.size());
        assertEquals(-1, folderList.get(0).getCount());
        assertEquals(context.getString(R.string.directory), folderList.get(0).getName());
    }

    // Fault: the folder detail screen looked its songs up by song name, not by the folder's path.
    @Test
    public void folderDetailListsTheSongsOfThatFolder() {
        List<String> folders = new ArrayList<>();
        List<MusicInfo> inFolder = List.of(new MusicInfo());
        ModelDetailListViewModel detail = new ModelDetailListViewModel();
        // The anonymous subclass overrides only getMusicByFolder, recording each path it is asked
        // for and returning a fixed one-item list.
        detail.repository = new MusicDatabase(context) {
            @Override
            public List<MusicInfo> getMusicByFolder(String path) {
                folders.add(path);
                return inFolder;
            }
        };

        detail.fetchFolderSongs("/storage/Music/Rock");
        shadowOf(Looper.getMainLooper()).idle();

        // The log must hold exactly the folder path, once, so a lookup by any other key or a
        // second lookup fails.
        assertEquals(List.of("/storage/Music/Rock"), folders);
        // assertSame proves the view model posts the repository's own list object, not a copy or a
        // rebuilt list.
        assertSame(inFolder, detail.listLiveData.getValue());
    }

    // Referrers of the remote config close the artist, folder and song lists; an empty one adds nothing.
    @Test
    public void remoteConfigReferrersAddTheirRows() {
        ReferrerItem singerAd = referrer("com.example.singer");
        ReferrerItem folderAd = referrer("com.example.folder");
        App.config.singerListAd = singerAd;
        App.config.folderListAd = folderAd;
        // A ReferrerItem with no fields set is the empty referrer for the song list.
        App.config.songListAd = new ReferrerItem();
        // showAd is on, so any absence of a row comes from the referrer itself and not from the
        // switch.
        App.config.showAd = true;
        SingerViewModel singers = new SingerViewModel();
        FolderViewModel folders = new FolderViewModel();
        folders.setContext(context);
        SongViewModel songs = new SongViewModel();

        singers.loadSingers();
        folders.loadFolderList();
        shadowOf(Looper.getMainLooper()).idle();

        List<SingerInfo> singerList = singers.singerLiveData.getValue();
        // The library has no artists, so the single row is the referrer row.
        assertEquals(1, singerList.size());
        assertTrue(singerList.get(0).isADInfo());
        assertSame(singerAd, singerList.get(0).referrerItem);
        List<FolderInfo> folderList = folders.folderList.getValue();
        // Two folder rows: the picker entry stays first and the referrer row follows it.
        assertEquals(2, folderList.size());
        assertSame(folderAd, folderList.get(1).referrerItem);
        assertTrue(folderList.get(1).isADInfo());
        // With the empty song referrer there is no footer item, yet the insert item still reports
        // a native ad.
        assertNull(songs.getFooterItem());
        assertTrue(songs.getInsertItem().isNativeAd());
    }

    /**
     * Builds a referrer that names only a package; rows are compared to these objects by identity,
     * so the package values are never read back.
     */
    private static ReferrerItem referrer(String pkg) {
        ReferrerItem item = new ReferrerItem();
        item.pkg = pkg;
        return item;
    }
}

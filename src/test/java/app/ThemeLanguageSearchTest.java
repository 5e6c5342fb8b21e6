/*
 * Tests theme listing and unlocking, the language applied when MainActivity is created, and
 * SearchViewModel search, along with the song and artist rows bound for a keyword. The tests share
 * state through preferences (AppPrefs), App.config and AppConfig.languageChanged, and tearDown
 * resets all three. The search helper clears resultLiveData, starts a search, and then polls while
 * it idles the main looper, because results arrive asynchronously.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import app.database.MusicDatabase;
import app.util.JsonUtil;
import app.util2.AppPrefs;
import common.ActivityStack;
import config.AppConfig;
import music.player.mp3.app.App;
import music.player.mp3.app.adapter.SingerListAdapter;
import music.player.mp3.app.adapter.SongListAdapter;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.bean.SingerInfo;
import music.player.mp3.app.bean.SearchListInfo;
import music.player.mp3.app.bean.ThemeInfoBean;
import music.player.mp3.app.constants.Config;
import music.player.mp3.app.databinding.ItemSingerListLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemSongListLayoutBindingImpl;
import music.player.mp3.app.ui.main.activity.MainActivity;
import music.player.mp3.app.ui.main.viewmodel.SearchViewModel;
import music.player.mp3.app.ui.main.viewmodel.ThemeViewModel;
import music.player.mp3.play.mplayer.R;

/** Themes, language and search as far as they run outside the screens that the data binding stops. */
@RunWith(RobolectricTestRunner.class)
public class ThemeLanguageSearchTest {

    @After
    public void tearDown() {
        // every preference key is hidden (one empty key): leave no value behind for the next App start
        SPUtils.getInstance(AppPrefs.prefsName).clear();
        // This resets App.config so that a searchListAd set by a search test does not reach later
        // tests.
        App.getInstance().setConfig(new Config());
        AppConfig.languageChanged = false;
    }

    @Test
    public void themeListStartsWithTwoFreeThemesAndIsKept() {
        ThemeViewModel viewModel = new ThemeViewModel();
        List<ThemeInfoBean> themes = viewModel.loadThemes();
        // The expected list is 24 themes, only the first two of them unlocked.
        assertEquals(24, themes.size());
        assertTrue(themes.get(0).isUnlock() && themes.get(1).isUnlock());
        assertEquals(0, themes.stream().skip(2).filter(ThemeInfoBean::isUnlock).count());
        // The JSON forms compare every serialized field, including the unlock flags, between the
        // first load and a second load.
        assertEquals(JsonUtil.toJson(new ArrayList<>(themes)), JsonUtil.toJson(viewModel.loadThemes()));
    }

    @Test
    public void unlockingALockedThemeMarksItAndKeepsItAsTheCurrentTheme() {
        ThemeViewModel viewModel = new ThemeViewModel();
        ThemeInfoBean free = new ThemeInfoBean("small_a", "original_a", true);
        ThemeInfoBean locked = new ThemeInfoBean("small_b", "original_b", false);
        viewModel.saveThemes(List.of(free, locked));

        // The test passes a fresh bean with equal names, not the saved instance, so unlockTheme
        // has to find the theme by its values.
        viewModel.unlockTheme(new ThemeInfoBean("small_b", "original_b", false));
        // The current theme comes back as JSON through AppPrefs.getLanguageCode.
        ThemeInfoBean current = JsonUtil.fromJson(AppPrefs.getLanguageCode(), ThemeInfoBean.class);
        assertEquals(locked, current);
        assertTrue(current.isUnlock());
    }

    @Test
    public void pickedLanguageIsAppliedWhenTheMainScreenStarts() {
        // The code "de" is stored through AppPrefs.setUserName, and with languageChanged set,
        // MainActivity's create is expected to apply it.
        AppPrefs.setUserName("de");
        AppConfig.languageChanged = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = controller.get();
        try {
            controller.create();
        } catch (RuntimeException hiddenTagStop) {
            // the data-binding mapper refuses the layout (hidden tag); the locale is set before that
        }
        ActivityStack.getInstance().removeActivity(main); // the half-made screen stays off the app's stack
        assertEquals(Locale.GERMAN, main.getResources().getConfiguration().getLocales().get(0));
        // The flag is cleared once the locale has been applied, so it acts one time only.
        assertFalse(AppConfig.languageChanged);
    }

    @Test
    public void emptyKeywordOnAnEmptyLibraryOffersTheServedSearchReferrer() throws Exception {
        // Case traced: the served searchListAd has a title and a pkg. An empty keyword on an empty
        // library then gives one ad row that carries com.example.app.
        App.getInstance().setConfig(JsonUtil.fromJson(
                "{\"searchListAd\":{\"title\":\"Try\",\"pkg\":\"com.example.app\"}}", Config.class));
        SearchViewModel viewModel = new SearchViewModel();
        viewModel.setContext(App.getInstance());
        List<SearchListInfo> result = search(viewModel, "");
        assertEquals(1, result.size());
        assertTrue(result.get(0).isADInfo());
        assertEquals("com.example.app", result.get(0).referrerItem.pkg);

        // With no pkg in the searchListAd, no ad row is offered, and "rock" finds nothing in the
        // empty library, so the result is an empty list.
        App.getInstance().setConfig(JsonUtil.fromJson("{\"searchListAd\":{\"title\":\"No target\"}}", Config.class));
        assertTrue(search(viewModel, "rock").isEmpty());
    }

    // Faults: a keyword's songs were looked up as a folder path, and the lookups ran on the caller's (main) thread.
    @Test
    public void keywordSearchFindsSongsByNameOffTheMainThread() throws Exception {
        List<String> keywords = new ArrayList<>();
        // A one-slot array lets the anonymous subclass record the thread from inside its override.
        Thread[] lookupThread = {null};
        List<MusicInfo> matching = List.of(new MusicInfo());
        SearchViewModel viewModel = new SearchViewModel();
        viewModel.setContext(App.getInstance());
        // The repository is replaced so that the test sees each keyword passed to searchMusic and
        // the thread that runs it.
        viewModel.repository = new MusicDatabase(App.getInstance()) {
            @Override
            public List<MusicInfo> searchMusic(String keyword) {
                keywords.add(keyword);
                lookupThread[0] = Thread.currentThread();
                return matching;
            }
        };

        List<SearchListInfo> result = search(viewModel, "rock");

        assertEquals(List.of("rock"), keywords);
        // The test thread is Robolectric's main thread, so a different thread here means the
        // lookup ran off the main thread.
        assertNotSame(Thread.currentThread(), lookupThread[0]);
        // The first result group is named by R.string.songs and holds the list the repository
        // returned.
        assertEquals(App.getInstance().getString(R.string.songs), result.get(0).getName());
        assertEquals(matching, result.get(0).getList());
    }

    /**
     * Clearing the value first keeps a result left over from an earlier search from being taken as
     * this one. The loop polls up to 500 times at 10 ms each, about 5 s, and on timeout the method
     * returns null.
     */
    private static List<SearchListInfo> search(SearchViewModel viewModel, String keyword) throws InterruptedException {
        viewModel.resultLiveData.setValue(null);
        viewModel.search(keyword);
        for (int i = 0; i < 500 && viewModel.resultLiveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.resultLiveData.getValue();
    }

    // Fault: the search rows took the keyword as a regular expression, so a keyword with a bracket threw while
    // the song and artist rows were bound.
    @Test
    public void keywordWithABracketShowsTheFoundSongsAndArtists() {
        // The themed wrapper lets the theme attributes in the row layouts resolve when they are
        // inflated.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(App.getInstance(), R.style.AppTheme));
        MusicInfo song = new MusicInfo();
        song.setName("Song (live)");
        song.setSinger("Band");
        SongListAdapter songs = new SongListAdapter();
        // "(live" has an unclosed parenthesis, so it is not a valid regular expression; binding
        // must still finish.
        songs.setKeyword("(live");
        songs.setNewData(new ArrayList<>(List.of(song)));
        BaseViewHolder songRow = songs.onCreateViewHolder(parent, 0);
        // made here as the mapper would make it, had its layout tag not been hidden; the row's highlight is
        // hidden too, so the test looks at the texts bound after it
        ItemSongListLayoutBindingImpl songBinding = new ItemSongListLayoutBindingImpl(null, songRow.itemView);
        songs.onBindViewHolder(songRow, 0);
        assertEquals("Band", songBinding.authorText.getText().toString());

        SingerInfo singer = new SingerInfo();
        singer.setName("Earth, Wind [& Fire]");
        singer.setCount(2);
        SingerListAdapter singers = new SingerListAdapter();
        // "[&" opens a character class it never closes, so it is also not a valid regular
        // expression.
        singers.setKeyword("[&");
        singers.setNewData(new ArrayList<>(List.of(singer)));
        BaseViewHolder singerRow = singers.onCreateViewHolder(parent, 0);
        ItemSingerListLayoutBindingImpl singerBinding = new ItemSingerListLayoutBindingImpl(null, singerRow.itemView);
        singers.onBindViewHolder(singerRow, 0);
        // Worked example: a count of 2 is bound as the text "2 songs".
        assertEquals("2 songs", singerBinding.numSongsText.getText().toString());
    }
}

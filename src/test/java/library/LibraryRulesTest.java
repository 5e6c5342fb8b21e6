package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.database.DbColumnChecker;
import app.util.MusicLibraryUtil;
import app.util.PinyinUtil;
import music.player.mp3.app.adapter.PathSelectAdapter;
import music.player.mp3.app.bean.AlbumInfo;
import music.player.mp3.app.bean.FolderInfo;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.ui.playlist.viewmodel.PlayListDetailViewModel;

/** Rules the library rests on: sort keys, the column check, folder grouping and search, list orders, path picking. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    // The scan's first-letter key: Chinese characters become their pinyin, Latin text stays.
    @Test
    public void pinyinSortKeys() {
        assertEquals("zhoujielun", PinyinUtil.toPinyin("周杰伦"));
        assertEquals("Adele", PinyinUtil.toPinyin("Adele"));
    }

    // Fault: an empty text left the key null and threw a NullPointerException.
    @Test
    public void pinyinOfAnEmptyTextIsEmpty() {
        assertEquals("", PinyinUtil.toPinyin(""));
    }

    @Test
    public void columnCheckerSeesTheTablesColumns() {
        // create(null) opens an in-memory database, so nothing reaches disk and close discards the
        // table.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE music (id INTEGER, album_id INTEGER)");

        assertTrue(DbColumnChecker.hasColumn(db, "music", "album_id"));
        assertFalse(DbColumnChecker.hasColumn(db, "music", "genre"));
        db.close();
    }

    // One folder per parent path, named by its last segment, counting its songs; the folder search is literal.
    @Test
    public void foldersGroupByParentAndSearchLiterally() {
        // "a.b" and "axb" differ only where a pattern dot would match any character, so a search
        // taking the name as a pattern would find both folders.
        List<MusicInfo> songs = Arrays.asList(song("/m/a.b/1.mp3"), song("/m/a.b/2.mp3"), song("/m/axb/3.mp3"));

        Map<String, FolderInfo> folders = new HashMap<>();
        // Keyed by path, since the order groupByFolder returns is not asserted.
        for (FolderInfo folder : MusicLibraryUtil.groupByFolder(songs)) folders.put(folder.getPath(), folder);
        assertEquals(2, folders.size());
        assertEquals("a.b", folders.get("/m/a.b").getName());
        assertEquals(2, folders.get("/m/a.b").getCount());
        assertEquals(1, folders.get("/m/axb").getCount());

        List<FolderInfo> found = MusicLibraryUtil.filterFoldersByName(songs, "a.b");
        assertEquals(1, found.size());
        assertEquals("/m/a.b", found.get(0).getPath());
    }

    // Fault: an album passed as a Parcelable (intent, saved state) came back with an empty album id.
    @Test
    public void albumKeepsItsAlbumIdThroughAParcel() {
        MusicInfo song = song("/m/a/1.mp3");
        song.setAlbum("Blue");
        song.setAlbumId(42);
        AlbumInfo album = MusicLibraryUtil.groupByAlbum(Arrays.asList(song)).get(0);
        Parcel parcel = Parcel.obtain();
        album.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; without the rewind createFromParcel
        // would read from there.
        parcel.setDataPosition(0);

        AlbumInfo restored = AlbumInfo.CREATOR.createFromParcel(parcel);

        assertEquals("Blue", restored.getName());
        // The int album id set on the song comes back as the string "42".
        assertEquals("42", restored.getAlbumId());
        parcel.recycle();
    }

    // Fault: "recently added" compared add times through an int cast, so songs added over ~25 days apart sorted
    // oldest first.
    @Test
    public void recentlyAddedPutsTheNewestFirstAcrossMonths() {
        MusicInfo old = song("/m/old.mp3");
        old.setAddTime(1_700_000_000_000L);
        MusicInfo recent = song("/m/new.mp3");
        // 30 days is 2,592,000,000 ms, above Integer.MAX_VALUE (2,147,483,647, about 24.8 days),
        // so an int cast of the difference wraps negative.
        recent.setAddTime(old.getAddTime() + 30L * 24 * 3600 * 1000);
        List<MusicInfo> list = new ArrayList<>(Arrays.asList(old, recent));

        list.sort(PlayListDetailViewModel::compareByAddTime);

        assertEquals(Arrays.asList(recent, old), list);
    }

    // The directory picker's back steps out one level at a time and stops at its root.
    @Test
    public void pathPickerBackStopsAtTheRoot() {
        PathSelectAdapter adapter = new PathSelectAdapter();
        adapter.setPath("/storage/root/Music/Pop");

        int steps = 0;
        while (adapter.goBack("root")) steps++;

        assertTrue(steps > 0);
        assertEquals("root", new File(adapter.items.get(adapter.items.size() - 1).getPath()).getName());
        assertFalse(adapter.goBack("root"));
    }

    /**
     * The parent path is the File parent, so "/m/a.b/1.mp3" falls under "/m/a.b".
     */
    private static MusicInfo song(String path) {
        MusicInfo info = new MusicInfo();
        info.setPath(path);
        info.setParentPath(new File(path).getParent());
        return info;
    }
}

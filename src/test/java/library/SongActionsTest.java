package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.Mp3File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import app.util.RingtoneSetter;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import music.player.mp3.app.dialog.FileInfoDialog;
import music.player.mp3.app.ui.song.viewmodel.SongViewModel;

/** The per-song actions whose work runs outside the stopped screens: ringtone, delete, file info. */
@RunWith(RobolectricTestRunner.class)
public class SongActionsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();
    private File music;

    @Before
    public void setUp() {
        MediaFixture.setUp();
        Robolectric.setupContentProvider(MediaFixture.MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The files go under external storage so getContentUriForPath gives the external audio
        // URI.
        music = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    // As the song menu calls it: the file is put in the media store and becomes the ringtone; the other sounds stay.
    @Test
    public void setAsRingtoneMakesTheFileTheRingtone() throws Exception {
        File song = MediaFixture.writeWav(new File(music, "ring.wav"), 50);
        // The notification sound points at an entry beforehand, so the assertion below shows it is
        // not replaced.
        String notification = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/5";
        Settings.System.putString(resolver, Settings.System.NOTIFICATION_SOUND, notification);

        RingtoneSetter.setDefaultSound(context, RingtoneManager.TYPE_RINGTONE, song.getPath(), "ring");

        Uri store = MediaStore.Audio.Media.getContentUriForPath(song.getPath());
        String inserted = store + "/100";
        // Order: look up an earlier entry for the path, delete it, insert anew; with no rows the
        // new id is 100.
        assertEquals(Arrays.asList("query " + store + " *", "delete " + store, "insert " + inserted),
                MediaFixture.MediaStoreProvider.calls);
        assertEquals(inserted, Settings.System.getString(resolver, Settings.System.RINGTONE));
        assertEquals(notification, Settings.System.getString(resolver, Settings.System.NOTIFICATION_SOUND));
    }

    // Fault: a sound with no default (silent) was taken over by the new ringtone, as "" (no default) matched the
    // "" of "no earlier media entry for this file".
    @Test
    public void setAsRingtoneLeavesUnsetSoundsUnset() throws Exception {
        File song = MediaFixture.writeWav(new File(music, "ring.wav"), 50);

        RingtoneSetter.setDefaultSound(context, RingtoneManager.TYPE_RINGTONE, song.getPath(), "ring");

        assertEquals(MediaStore.Audio.Media.getContentUriForPath(song.getPath()) + "/100",
                Settings.System.getString(resolver, Settings.System.RINGTONE));
        // Null: these settings were never written.
        assertNull(Settings.System.getString(resolver, Settings.System.NOTIFICATION_SOUND));
        assertNull(Settings.System.getString(resolver, Settings.System.ALARM_ALERT));
    }

    // The song's file is deleted from the device (the library rows after it are behind the hidden SQL).
    @Test
    public void deleteRemovesTheSongFile() throws Exception {
        File song = MediaFixture.writeWav(new File(music, "gone.wav"), 50);

        // Only the file's absence is checked afterwards.
        new SongViewModel().deleteSongFile(3, "Artist", "Album", song.getPath(), "content://media/external/audio/media/3");

        assertFalse(song.exists());
    }

    // File info reads the song's tags with mp3agic, as the dialog runs it.
    @Test
    public void fileInfoReadsTheSongsId3Tags() throws Exception {
        File song = MediaFixture.writeTaggedMp3(new File(music, "tagged.mp3"), "Title", "Singer", 13);

        // blockingFirst waits for the first value and throws if the stream completes without one.
        Mp3File file = Observable.<Mp3File>create(e -> FileInfoDialog.loadAudioFile(song.getPath(), e)).blockingFirst();

        assertTrue(file.hasId3v2Tag());
        ID3v2 tag = file.getId3v2Tag();
        assertEquals("Title", tag.getTitle());
        assertEquals("Singer", tag.getArtist());
        assertEquals(13, tag.getGenre());
    }

    // Fault: a song that mp3agic cannot read (a WAV) was passed on as null, which RxJava refuses: the file info
    // dialog's stream failed with nothing to take the error.
    @Test
    public void fileInfoOfASongWithoutMp3TagsEndsWithoutError() throws Exception {
        File song = MediaFixture.writeWav(new File(music, "plain.wav"), 50);

        // test() subscribes a TestObserver; the assertions hold whether the stream completes or
        // stays silent, as long as no value and no error arrive.
        Observable.<Mp3File>create(e -> FileInfoDialog.loadAudioFile(song.getPath(), e)).test()
                .assertNoErrors().assertNoValues();
    }
}

package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import config.AppConfig;
import io.reactivex.plugins.RxJavaPlugins;
import music.player.mp3.app.ui.main.viewmodel.ScanLocationMediaViewModel;

/** The scan screen's work: ScanLocationMediaViewModel reading the device's audio through the MediaStore. */
@RunWith(RobolectricTestRunner.class)
public class MediaScanTest {

    private ScanLocationMediaViewModel scan;
    /**
     * An array, so the listener lambda can set it from an effectively final field.
     */
    private final boolean[] completed = {false};

    @Before
    public void setUp() {
        MediaFixture.setUp();
        // Registers the fixture provider under the media authority, so resolver calls on
        // MediaStore URIs reach it.
        Robolectric.setupContentProvider(MediaFixture.MediaStoreProvider.class, MediaStore.AUTHORITY);
        scan = new ScanLocationMediaViewModel();
        scan.setCompleteListener(() -> completed[0] = true);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    // Songs of 20, 30, 60 and 90 s in the store, the 60 s filter chosen. The scan queries the whole audio table and
    // reads each row by its (hidden) column names: there it stops, before the file check and the length filter,
    // and ends with the error the screen shows.
    @Test
    public void scanQueriesTheDeviceAudioAndEndsAtTheHiddenColumnNames() throws Exception {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        int id = 1;
        for (int seconds : new int[]{20, 30, 60, 90}) {
            // Each file is 50 ms long whatever the duration named; the durations exist only in the
            // store rows.
            File wav = MediaFixture.writeWav(new File(music, "song" + seconds + ".wav"), 50);
            MediaFixture.MediaStoreProvider.addAudio(id++, "Song " + seconds, wav, seconds * 1000L);
        }
        scan.setMinDuration(60 * 1000);

        scan.scanMedia();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one call: a query on the external audio URI with a null projection.
        assertEquals(Collections.singletonList("query " + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + " *"),
                MediaFixture.MediaStoreProvider.calls);
        // The album art directory is made before the rows are read.
        assertTrue(new File(AppConfig.ALBUM_ART_DIR).isDirectory());
        assertEquals(Boolean.TRUE, scan.errorLiveData.getValue());
        assertNull(scan.completeLiveData.getValue());
        assertFalse(completed[0]);
        assertFalse(scan.isScanning());
    }

    // No audio on the device: the library is cleared and the scan ends with success and completion.
    @Test
    public void scanOfAnEmptyMediaStoreSucceedsAndCompletes() {
        boolean[] succeeded = {false};
        // No rows are added, as registering the provider emptied them.
        scan.resultListener = () -> succeeded[0] = true;

        scan.scanMedia();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, scan.successLiveData.getValue());
        assertEquals(Boolean.TRUE, scan.completeLiveData.getValue());
        assertNull(scan.errorLiveData.getValue());
        assertTrue(succeeded[0]);
        assertTrue(completed[0]);
        assertFalse(scan.isScanning());
    }
}

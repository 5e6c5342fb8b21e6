package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

import app.playlist.PlaylistLauncher;
import music.player.mp3.app.App;
import music.player.mp3.app.ui.play.viewmodel.MusicPlayViewModel;

/**
 * An audio file opened from another app: MainActivity's VIEW path hands it to PlaylistLauncher (MainActivity itself
 * is stopped by its hidden-string data binding and intent schemes). The launcher's last step, opening the now-playing
 * screen from MainActivity's mini player (binding.musicPlayView), cannot run: that view's data binding is stopped
 * too, so it is null here and that step ends in a NullPointerException.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAudioFileTest extends PlayerTestBase {
    /**
     * Held in RESUMED, so observers it owns are active and get each App.isReady value as it is
     * set.
     */
    private final LifecycleOwner owner = new LifecycleOwner() {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    };

    /** App.isReady outlives the test: drop the launcher's observer, and undo the interrupted dispatch. */
    @After
    public void leaveAppReady() {
        App.isReady.removeObservers(owner);
        // The NullPointerException thrown inside setValue left this flag set. While it stays set,
        // LiveData skips later dispatches, so the next test's setValue would reach no observer.
        ReflectionHelpers.setField(App.isReady, "mDispatchingValue", false);
    }

    /** Runs the launcher's step that ends at the missing mini player. */
    private static void upToTheMiniPlayer(Runnable step) {
        try {
            step.run();
        } catch (NullPointerException stoppedMiniPlayer) {
            // Only a NullPointerException counts as reaching the mini player. Any other exception
            // still fails the test.
            return;
        }
        // Getting here means the launcher stopped before the mini player step.
        throw new AssertionError("the launcher should have gone on to the mini player");
    }

    @Test
    public void aFileOpenedAtColdStartPlaysOnceThePlayerIsReady() throws Exception {
        File file = wav("from-another-app.wav", 3000);
        String uri = Uri.fromFile(file).toString();
        // a fresh process: the player is not ready yet
        App.isReady.setValue(false);
        PlaylistLauncher.playUri(RuntimeEnvironment.getApplication(), owner, null, uri);
        // The launcher waits for App.isReady, so nothing plays yet.
        assertFalse(control.isPlaying());

        // App.initPlayer's onSuccess (posted there; App.isReady is static, and a post left pending by an earlier
        // test's reset looper would never arrive, so it is set here)
        upToTheMiniPlayer(() -> App.isReady.setValue(true));
        advance(LOAD_MS);
        // The queued song keeps the uri string as given, not the file path.
        assertEquals(uri, control.getNowPlayingSongInfo().getSongUrl());
        assertTrue(control.isPlaying());
    }

    @Test
    public void severalFilesOpenedIntoARunningAppQueueInOrder() throws Exception {
        String first = wav("one.wav", 3000).getPath();
        String second = wav("two.wav", 3000).getPath();
        App.isReady.setValue(true);
        // The queue is handed to the player before the mini player step throws.
        upToTheMiniPlayer(() -> PlaylistLauncher.playPaths(new MusicPlayViewModel(),
                RuntimeEnvironment.getApplication(), owner, null, Arrays.asList(first, second)));
        advance(LOAD_MS);
        // A song's id is its file path.
        assertEquals(first, control.getNowPlayingSongId());
        assertTrue(control.isPlaying());
        // The first file plays its 3000 ms, then the second one loads.
        advance(3000 + LOAD_MS);
        assertEquals(second, control.getNowPlayingSongId());
    }
}

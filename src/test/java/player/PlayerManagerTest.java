/*
 * Drives the process-wide player control through two registered WAV files, of 1 s and 2 s, and
 * checks the playing song, its position and the logged stages after each step. Time is
 * Robolectric's virtual main-looper clock, so every control call is followed by advance to let
 * MediaPlayer's LOAD_MS preparation and the song lengths pass. Setup writes the files and attaches
 * a stage listener, and teardown detaches it; the base class then stops the player and resets the
 * repeat mode. The last test swaps RxJava's io scheduler for a TestScheduler to see when the
 * library read runs.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.control.RepeatMode;
import com.lzx.starrysky.manager.PlaybackStage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.MusicDatabase;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.ui.play.viewmodel.MusicPlayViewModel;

/** Playback of two real short files through PlayerManager's control, as the now-playing screen drives it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerManagerTest extends PlayerTestBase {
    private SongInfo first;
    private SongInfo second;
    private final List<String> stages = new ArrayList<>();
    /**
     * Kept in a field so that the same instance can be removed in dropLog.
     */
    private final OnPlayerEventListener stageLog = stage -> stages.add(stage.getStage());

    @Before
    public void twoFiles() throws IOException {
        first = song("first.wav", 1000);
        second = song("second.wav", 2000);
        // JUnit runs the base class's @Before first, so control is already set here.
        control.addPlayerEventListener(stageLog);
    }

    @After
    public void dropLog() {
        // The control outlives the test, so a listener left attached would keep logging into a
        // later test.
        control.removePlayerEventListener(stageLog);
    }

    private void assertPlaying(SongInfo song) {
        assertEquals(song.getSongId(), control.getNowPlayingSongId());
        assertTrue(control.isPlaying());
    }

    @Test
    public void playNextPreviousPauseSeekAndRepeatAll() {
        // MusicPlayActivity.setPlayQueue
        control.playMusic(Arrays.asList(first, second), 0);
        // Nothing plays before this point, because the shadow player prepares a file only after
        // the LOAD_MS delay that register gave it.
        advance(LOAD_MS);
        assertPlaying(first);
        // The 1000 comes from the MediaInfo registered by wav, not from the file's bytes.
        assertEquals(1000, control.getDuration());

        control.skipToNext();
        advance(LOAD_MS);
        assertPlaying(second);
        control.skipToPrevious();
        advance(LOAD_MS);
        assertPlaying(first);

        control.pauseMusic();
        assertFalse(control.isPlaying());
        advance(300);
        control.restoreMusic();
        assertPlaying(first);
        control.seekTo(600);
        // advance(0) runs the messages the seek posted without moving the clock.
        advance(0);
        assertEquals(600, control.getPlayingPosition());

        // repeat all (the now-playing screen's list loop): the queue starts over after the last song
        control.setRepeatMode(RepeatMode.REPEAT_MODE_NONE, true);
        control.skipToNext();
        // Trace: second loads in 10 ms and plays 2000 ms, then repeat-all reloads first for
        // another 10 ms, 2020 ms in all.
        advance(LOAD_MS + 2000 + LOAD_MS);
        assertPlaying(first);
        assertTrue(stages.containsAll(Arrays.asList(PlaybackStage.PLAYING, PlaybackStage.PAUSE)));
    }

    @Test
    public void inOrderStopsAfterTheLastSongAndPlayStartsTheQueueOver() {
        control.setRepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
        control.playMusic(Arrays.asList(first, second), 0);
        // First loads in 10 ms and plays 1000 ms, then second loads in 10 ms.
        advance(LOAD_MS + 1000 + LOAD_MS);
        assertPlaying(second);
        // Second's 2000 ms plus its load; in-order mode ends there, and the current id still names
        // second.
        advance(2000 + LOAD_MS);
        assertFalse(control.isPlaying());
        assertEquals(PlaybackStage.STOP, stages.get(stages.size() - 1));
        assertEquals(second.getSongId(), control.getNowPlayingSongId());

        // the play button in order mode on the last song (MusicPlayActivity.onClick)
        control.playMusicByIndex(0);
        control.restoreMusic();
        advance(LOAD_MS);
        assertPlaying(first);
    }

    @Test
    public void repeatOnePlaysTheSameSongAgain() {
        control.setRepeatMode(RepeatMode.REPEAT_MODE_ONE, true);
        control.playMusic(Arrays.asList(first, second), 0);
        // First ends at 1010 ms and replays from 1020 ms, so 100 ms later its position is 100.
        advance(LOAD_MS + 1000 + LOAD_MS + 100);
        assertPlaying(first);
        assertEquals(100, control.getPlayingPosition());
    }

    @Test
    public void shuffleStaysInTheQueue() {
        control.setRepeatMode(RepeatMode.REPEAT_MODE_SHUFFLE, false);
        control.playMusic(Arrays.asList(first, second), 1);
        // Ten rounds each of next, previous and running the song to its end; with two songs every
        // index must be 0 or 1.
        for (int i = 0; i < 30; i++) {
            if (i % 3 == 0) {
                control.skipToNext();
            } else if (i % 3 == 1) {
                control.skipToPrevious();
            } else {
                advance(control.getDuration() - control.getPlayingPosition());
            }
            advance(LOAD_MS);
            assertTrue(control.getNowPlayingIndex() >= 0 && control.getNowPlayingIndex() < 2);
            assertNotNull(control.getNowPlayingSongInfo());
            assertTrue(control.isPlaying());
        }
    }

    @Test
    public void aFileThatCannotBeOpenedReportsAnErrorAndNextStillPlays() {
        // Preparing this data source now throws, so first never starts; the key is built the same
        // way register builds its keys.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(first.getSongUrl())), new IOException("gone"));
        control.playMusic(Arrays.asList(first, second), 0);
        advance(LOAD_MS);
        assertFalse(control.isPlaying());
        assertEquals(PlaybackStage.ERROR, stages.get(stages.size() - 1));

        control.skipToNext();
        advance(LOAD_MS);
        assertPlaying(second);
    }

    // Fault: the now-playing screen's songs were read from the library on the calling (main) thread, as the load set
    // only observeOn, which moves emissions, and it emits none
    @Test
    public void theNowPlayingSongsAreReadOffTheCallingThread() {
        List<Thread> readers = new ArrayList<>();
        MusicPlayViewModel viewModel = new MusicPlayViewModel();
        // Records the thread of each library read and returns no songs.
        viewModel.repository = new MusicDatabase(RuntimeEnvironment.getApplication()) {
            @Override
            public List<MusicInfo> getMusicByIds(String[] ids) {
                readers.add(Thread.currentThread());
                return new ArrayList<>();
            }
        };
        TestScheduler io = new TestScheduler();
        // Schedulers.io() now resolves to the test scheduler, whose work runs only on
        // triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            viewModel.loadSongs(new String[]{"1", "2"});
            // An empty list here shows the read was not made on the calling thread during
            // loadSongs.
            assertTrue(readers.isEmpty());
            io.triggerActions();
            assertEquals(1, readers.size());
        } finally {
            // Restores the real schedulers even if an assertion failed.
            RxJavaPlugins.reset();
        }
    }
}

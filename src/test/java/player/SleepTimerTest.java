package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lzx.starrysky.control.RepeatMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

import timer.SleepTimerManager;

/**
 * The sleep timer as SleepTimerDialog and SleepTimerCustomDialog drive it (the dialogs themselves are stopped
 * by their hidden-string data binding), stopping two real files played in a loop.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest extends PlayerTestBase {
    private final SleepTimerManager timer = SleepTimerManager.getInstance();
    private String shown;

    /** Repeat all over a 23 s and a 19 s file, so playback would never end by itself. */
    @Before
    public void playInALoop() throws IOException {
        control.setRepeatMode(RepeatMode.REPEAT_MODE_NONE, true);
        control.playMusic(Arrays.asList(song("a.wav", 23000), song("b.wav", 19000)), 0);
        // Playback has started before any timer is set, so each stop below comes from the timer.
        advance(LOAD_MS);
        // SleepTimerDialog.onWindowReady: each tick's text goes to the chosen row's label
        timer.setTextListener(text -> shown = text);
    }

    @After
    public void timerOff() {
        timer.cancelTimer();
        timer.setSwitchEnabled(false);
        // The timer is process-wide, so the next test must not write into this test's field.
        timer.setTextListener(null);
    }

    /** SleepTimerDialog.applyCustomTimer after SleepTimerCustomDialog's OK. */
    private void customTime(int hour, int minute) {
        timer.setCustomTime(hour, minute);
        timer.resetCountdown();
        timer.startCountdown();
    }

    @Test
    public void fifteenMinutesStopPlayback() {
        timer.setMinutes(15);
        advance(15 * 60_000 - 1000);
        assertTrue(control.isPlaying());
        // One second before the end, the label reads 00:00:01 and music still plays.
        assertEquals("00:00:01", shown);
        advance(1000);
        assertFalse(control.isPlaying());
        assertEquals("00:00:00", shown);
        // Once the time runs out, the mode reads -1. The minute after that shows nothing restarts
        // playback.
        assertEquals(-1, timer.getTimerMode());
        advance(60_000);
        assertFalse(control.isPlaying());
    }

    @Test
    public void customTimeStopsPlayback() {
        customTime(0, 2);
        // A custom time sets the mode to -2.
        assertEquals(-2, timer.getTimerMode());
        // advance(0) runs the first tick, which shows the full two minutes.
        advance(0);
        assertEquals("00:02:00", shown);
        advance(2 * 60_000 - 1000);
        assertTrue(control.isPlaying());
        advance(1000);
        assertFalse(control.isPlaying());
    }

    /** With the dialog's switch on, the song playing when the time is up plays to its end, and no other starts. */
    @Test
    public void withTheSwitchOnPlaybackStopsWhenTheCurrentSongEnds() {
        timer.setSwitchEnabled(true);
        customTime(0, 1);
        // 60 s: a (23 s), b (19 s), then a again from 42 s to 65 s
        advance(60_000 + 4000);
        assertTrue(control.isPlaying());
        // a ends at about 65 s, so playback has stopped by 66 s.
        advance(2000);
        assertFalse(control.isPlaying());
        advance(30_000);
        // b does not start after a ends.
        assertFalse(control.isPlaying());
    }

    @Test
    public void timeRunningOutWhileTheNextSongLoadsStillStopsPlayback() {
        customTime(0, 1);
        // A skip 5 ms before the time is up leaves the player loading (LOAD_MS is 10) when the
        // timer fires.
        advance(60_000 - 5);
        control.skipToNext();
        advance(100);
        assertFalse(control.isPlaying());
    }

    @Test
    public void turningTheTimerOffCancelsAPendingStop() {
        timer.setSwitchEnabled(true);
        customTime(0, 1);
        advance(60_000);
        // SleepTimerDialog's off row, while the switch waits for the song to end
        timer.cancelTimer();
        advance(30_000);
        // a ends at 65 s and b goes on playing.
        assertTrue(control.isPlaying());
    }
}

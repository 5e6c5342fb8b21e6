package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;

import audio.EqualizerManager;
import config.AppConfig;

/**
 * The equalizer on the audio session the player reports. App.initPlayer hands the session id from
 * PlayerManager.setEqualizerListener to AppConfig.audioSessionId (once written as bc.AppConfig.equalizerPreset),
 * which EqualizerManager reads (once as bc.AudioSettings.audioSessionId). The calls are EqualizerActivity's, whose
 * screen is stopped by its hidden-string data binding.
 */
@RunWith(RobolectricTestRunner.class)
public class EqualizerTest extends PlayerTestBase {
    /**
     * The session id the player reported for the setup's file; every test compares against it.
     */
    private int session;

    @Before
    public void playAFile() throws IOException {
        // the equalizer screen's power switch turned off (EqualizerActivity.onClick): no effect left over
        if (EqualizerManager.instance != null) {
            // An effect left from an earlier test would still sit on that test's session. After
            // release, getInstance hands out a new manager.
            EqualizerManager.instance.release();
        }
        // as at a fresh start: no session until the player reports one
        AppConfig.audioSessionId = 0;
        control.playMusic(Collections.singletonList(song("a.wav", 5000)), 0);
        advance(LOAD_MS);
        session = control.getAudioSessionId();
    }

    @Test
    public void opensOnThePlayersSessionAndBandBassAndPresetChangesReachTheEffects() {
        // The id reaches AppConfig through the player's listener alone, before any equalizer
        // screen asks for it.
        assertEquals(session, AppConfig.audioSessionId);

        // EqualizerActivity.initEqualizerViews
        EqualizerManager equalizer = EqualizerManager.getInstance();
        // the session the effects were opened on (Robolectric records an effect's session only up to SDK 29)
        assertEquals(session, equalizer.getAudioSession());
        // getInstance hands back both effects already switched on.
        assertTrue(equalizer.equalizer.getEnabled() && equalizer.bassBoost.getEnabled());

        // the seek bars' listener: a band's progress is its offset from the lowest level
        equalizer.setBand0Level(300);
        equalizer.setBand4Level(1200);
        // A progress is added to minLevel. With a lowest level of, say, -1500 mB, a progress of
        // 300 sets the band to -1200 mB.
        assertEquals(300 + equalizer.minLevel, equalizer.equalizer.getBandLevel((short) 0));
        assertEquals(1200 + equalizer.minLevel, equalizer.equalizer.getBandLevel((short) 4));
        // The getter gives back the progress, not the band's level.
        assertEquals(1200, equalizer.getBand4Level());
        equalizer.setBassBoostStrength(500);
        // 500 lies inside BassBoost's 0 to 1000 strength range, so rounding keeps it as it is.
        assertEquals(500, equalizer.bassBoost.getRoundedStrength());
        // a reverb row (ReverbValuesAdapter click) applies the equalizer preset of its position
        equalizer.usePreset((short) 2);
        // The row position is used as the preset index unchanged.
        assertEquals(2, equalizer.equalizer.getCurrentPreset());
    }

    @Test
    public void powerOffThenOnOpensNewEffectsOnTheSameSession() {
        EqualizerManager before = EqualizerManager.getInstance();
        before.release();
        EqualizerManager after = EqualizerManager.getInstance();
        // A released manager is never handed out again.
        assertNotSame(before, after);
        assertEquals(session, after.getAudioSession());
        assertTrue(after.equalizer.getEnabled());
        // the next song keeps the session, so the effects stay on it
        control.playMusicByIndex(0);
        advance(LOAD_MS);
        assertEquals(session, AppConfig.audioSessionId);
        // With the session unchanged, getInstance keeps the manager it already has.
        assertEquals(after, EqualizerManager.getInstance());
    }

    // Fault: while the session id was 0 the manager was swapped for an empty one, so the next session's effects
    // started with every band at its lowest level and no bass boost.
    @Test
    public void bandsAndBassBoostCarryOverAGapWithoutASession() {
        EqualizerManager equalizer = EqualizerManager.getInstance();
        equalizer.setBand0Level(300);
        equalizer.setBassBoostStrength(500);
        AppConfig.audioSessionId = 0;
        // A call made while there is no session must keep the levels set so far.
        EqualizerManager.getInstance();
        // The id only has to differ from the one the effects were opened on.
        AppConfig.audioSessionId = session + 1;
        EqualizerManager next = EqualizerManager.getInstance();
        assertEquals(session + 1, next.getAudioSession());
        assertEquals(300, next.getBand0Level());
        assertEquals(500, next.getBassBoostStrength());
    }
}

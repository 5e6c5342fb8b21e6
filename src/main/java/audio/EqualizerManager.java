/*
 * Wraps an Android Equalizer and BassBoost attached to one audio session, and exposes five band
 * levels, the bass boost strength and the equalizer presets. Band getters subtract minLevel and
 * setters add it back, so callers work in the range 0..getBandLevelRange(). A static instance is
 * created lazily from AppConfig.audioSessionId by getInstance. When that id changes, getInstance
 * builds a new manager, copies the five band levels and the bass strength into it, releases the
 * old one and swaps it in. Effect failures are caught and turned into 0 or into doing nothing.
 */
package audio;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

public class EqualizerManager {
    /**
     * Shared manager kept by getInstance; release() on any manager sets it back to null.
     */
    public static EqualizerManager instance = null;

    public Equalizer equalizer;
    public BassBoost bassBoost;

    /**
     * Lower bound from Equalizer.getBandLevelRange(), in millibels; it stays 0 if the equalizer
     * could not be set up.
     */
    public int minLevel;
    public int maxLevel;

    public List<String> presets = new ArrayList<>();

    public int audioSession;

    /**
     * A session id of 0 or less returns at once, leaving both effects null, so getters return 0,
     * setters do nothing and getPresets gives an empty list.
     */
    public EqualizerManager(int audioSession) {
        if (audioSession <= 0) {
            return;
        }

        this.audioSession = audioSession;

        // Each effect is built in its own try block, so a failing equalizer does not stop the bass
        // boost from being created.
        try {
            equalizer = new Equalizer(0, audioSession);
            equalizer.setEnabled(true);
            minLevel = equalizer.getBandLevelRange()[0];
            maxLevel = equalizer.getBandLevelRange()[1];

            for (short i = 0; i < equalizer.getNumberOfPresets(); i++)
                presets.add(equalizer.getPresetName(i));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            bassBoost = new BassBoost(0, audioSession);
            bassBoost.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null while no instance exists and the configured session id is 0; returns the
     * existing manager unchanged while the id stays the same. Example: the id moves from 5 to 9,
     * so a manager on session 9 takes over the old settings.
     */
    public static EqualizerManager getInstance() {
        int sessionId;
        if (instance == null && (sessionId = AppConfig.audioSessionId) != 0) {
            try {
                instance = new EqualizerManager(sessionId);
            } catch (Exception e) {
                e.printStackTrace();
                instance = null;
            }
        } else if (instance != null && AppConfig.audioSessionId != 0 && AppConfig.audioSessionId != instance.getAudioSession()) {
            // The audio session changed: carry the current settings over to a new manager
            EqualizerManager newManager = new EqualizerManager(AppConfig.audioSessionId);
            // Values are copied in relative form, which stays correct even if the new session
            // reports a different minLevel. Only bands 0 to 4 are carried over, not the selected
            // preset.
            newManager.setBand0Level(instance.getBand0Level());
            newManager.setBand1Level(instance.getBand1Level());
            newManager.setBand2Level(instance.getBand2Level());
            newManager.setBand3Level(instance.getBand3Level());
            newManager.setBand4Level(instance.getBand4Level());
            newManager.setBassBoostStrength(instance.getBassBoostStrength());

            // Must run before the assignment below, because release() nulls the static field and
            // would otherwise wipe out the new manager.
            instance.release();

            instance = newManager;
        }
        return instance;
    }

    /**
     * Frees both effects and clears the shared instance even when this object is not that
     * instance.
     */
    public void release() {
        if (equalizer != null)
            equalizer.release();

        if (bassBoost != null)
            bassBoost.release();

        equalizer = null;
        bassBoost = null;
        instance = null;
    }

    /**
     * Example: with a range of -1500..1500 and a raw band level of 0, this returns 1500.
     */
    public int getBand0Level() {
        if (equalizer == null)
            return 0;

        try {
            return equalizer.getBandLevel((short) 0) - minLevel;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getBand1Level() {
        if (equalizer == null) return 0;

        try {
            return equalizer.getBandLevel((short) 1) - minLevel;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Unlike bands 0, 1 and 4, a failure here returns 0 without printing the stack trace.
     */
    public int getBand2Level() {
        if (equalizer == null) return 0;

        try {
            return equalizer.getBandLevel((short) 2) - minLevel;
        } catch (Exception e) {
            return 0;
        }
    }

    public int getBand3Level() {
        if (equalizer == null) return 0;

        try {
            return equalizer.getBandLevel((short) 3) - minLevel;
        } catch (Exception e) {
            return 0;
        }
    }

    public int getBand4Level() {
        if (equalizer == null) return 0;

        try {
            return equalizer.getBandLevel((short) 4) - minLevel;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * With no bass boost the call throws a NullPointerException, which is caught, so the result is
     * 0.
     */
    public int getBassBoostStrength() {
        short strength = 0;
        try {
            strength = bassBoost.getRoundedStrength();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strength;
    }

    /**
     * Width of the band range, for example 3000 for -1500..1500. It is the largest value the
     * relative getters and setters use.
     */
    public int getBandLevelRange() {
        return maxLevel - minLevel;
    }

    public int getAudioSession() {
        return audioSession;
    }

    public List<String> getPresets() {
        // Returns the live list held by this manager, not a copy.
        return presets == null ? new ArrayList<String>() : presets;
    }

    /**
     * Any failure, including a missing equalizer, is silently ignored.
     */
    public void usePreset(short index) {
        try {
            equalizer.usePreset(index);
        } catch (Exception e) {

        }
    }

    /**
     * Turns the relative level back into the absolute one: with minLevel -1500, a level of 1500
     * sets the band to 0. The sum is narrowed to short.
     */
    public void setBand0Level(int level) {
        if (equalizer != null) {
            try {
                equalizer.setBandLevel((short) 0, (short) (level + minLevel));
            } catch (Exception e) {
            }
        }
    }

    public void setBand1Level(int level) {
        if (equalizer != null) {
            try {
                equalizer.setBandLevel((short) 1, (short) (level + minLevel));
            } catch (Exception e) {
            }
        }
    }

    public void setBand2Level(int level) {
        if (equalizer != null) {
            try {
                equalizer.setBandLevel((short) 2, (short) (level + minLevel));
            } catch (Exception e) {
            }
        }
    }

    public void setBand3Level(int level) {
        if (equalizer != null) {
            try {
                equalizer.setBandLevel((short) 3, (short) (level + minLevel));
            } catch (Exception e) {
            }
        }
    }

    public void setBand4Level(int level) {
        if (equalizer != null) {
            try {
                equalizer.setBandLevel((short) 4, (short) (level + minLevel));
            } catch (Exception e) {
            }
        }
    }

    /**
     * The int is narrowed to short; BassBoost accepts strengths 0 to 1000, and failures are
     * ignored.
     */
    public void setBassBoostStrength(int strength) {
        if (bassBoost != null) {
            try {
                bassBoost.setStrength((short) strength);
            } catch (Exception e) {
            }
        }
    }
}

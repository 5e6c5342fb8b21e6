package music.player.mp3.app.constants;

import music.player.mp3.app.referrer.ReferrerItem;
import music.player.mp3.app.referrer.ReferrerStream;

/**
 * The remote config ("music-player.json"), read by Gson. The defaults stand until it arrives:
 * no ads, no update, no referrers.
 */
public class Config {

    public boolean showAd;
    public boolean mrecAd;
    public boolean bannerAd;
    public boolean openAd;
    public boolean rewardAd;
    public boolean backAd;
    public boolean splashAd;

    // Latest version name of the app; newer than the installed one offers an update
    public String version = "";
    public String packageName = "";
    public String notice = "";
    public boolean force;

    // Position of the inserted ad row in the song list
    public int s_ins;

    /**
     * These four stay null until the config sets them.
     */
    public ReferrerItem searchListAd;
    public ReferrerItem singerListAd;
    public ReferrerItem songListAd;
    public ReferrerItem folderListAd;

    /**
     * Set here so a missing key still leaves a stream; Gson keeps field defaults because Config
     * has a no-arg constructor.
     */
    public ReferrerStream useReferrer = new ReferrerStream();

    public ReferrerStream getUseReferrer() {
        return useReferrer;
    }
}

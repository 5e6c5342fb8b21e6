package music.player.mp3.app.ad;

import android.app.Activity;

import app.ads.AdManager;

import music.player.mp3.app.App;

/**
 * Loads the app-open ad for the activity in front.
 */
public class AppOpenManager {

    public static void load() {
        Activity activity = App.getInstance().currentActivity;
        // Skips loading when no activity is in front or the one in front is closing.
        if (activity != null && !activity.isFinishing()) {
            AdManager.getInstance().loadOpenAd(activity);
        }
    }
}

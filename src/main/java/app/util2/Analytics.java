package app.util2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import music.player.mp3.app.App;

import strings.StringDecryptor;

import app.util.TelephonyUtils;

public class Analytics {

    public static FirebaseAnalytics firebaseAnalytics;

    public static void logScanMusicClick() {
        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logThemeClick() {
        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logPlaylistTab() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logSongsTab() {


        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logKeyedEvent(String event, String keyed, String value) {

        System.out.println(StringDecryptor.decode("","") + event + "  " + keyed + "  " + value);


        Map<String, String> map = new HashMap<>();
        map.put(keyed, ""+value);
        FlurryAgent.logEvent(StringDecryptor.decode("","") + event, map);
    }

    public static void logPlayQueueClick(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logRepeatMode(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logArtistsTab() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void logShuffleMode(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logAlbumsTab() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logFoldersTab() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logPause() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventWithSource(String event, String value) {

        try {
            if (TextUtils.isEmpty(event)) {
                event = StringDecryptor.decode("","");
            }
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), event);
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logAppEvent(String event, String key, String value) {

        try {
            String curCountry = TelephonyUtils.getNetworkCountryCode(App.getInstance());
            String simCountry = TelephonyUtils.getSimCountryCode(App.getInstance());
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), "" + key);
            map.put(StringDecryptor.decode("",""), "" + value);
            map.put(StringDecryptor.decode("",""), "" + curCountry);
            map.put(StringDecryptor.decode("",""), "" + simCountry);
            FlurryAgent.logEvent(StringDecryptor.decode("","") + event, map);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void logEventWithItem(String name) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), name);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void logPlay() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logFileInfoShown() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventWithValue(String event, String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("","") + event, map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void track() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logRatingShown() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logRatingClosed() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEqualizerSwitch(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logRingtoneSet(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEqualizerClick(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logAlbumArtClick() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logPreviousClick() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logSleepTimerClick() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logPageOpen() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void initAnalytics(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static void logBundleEvent(Bundle bundle) {

        try {
            firebaseAnalytics.logEvent(StringDecryptor.decode("",""), bundle);
        } catch (Exception e) {

        }
    }
}

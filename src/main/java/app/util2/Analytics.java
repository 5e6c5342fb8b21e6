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

    public static void logEventA() {
        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventB() {
        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventC() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventD() {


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

    public static void logEventValueB(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventValueC(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventDd() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void logEventValueE(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventF() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventH() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventI() {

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
            String curCountry = TelephonyUtils.getNetworkCountryCode(App.getContext());
            String simCountry = TelephonyUtils.getSimCountryCode(App.getContext());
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


    public static void logEventM() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventN() {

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

    public static void logEventP() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventQ() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventS() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventValueT(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventValueU(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventValueV(String value) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decode("",""), value);
            FlurryAgent.logEvent(StringDecryptor.decode("",""), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventW() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventX() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventY() {

        try {
            FlurryAgent.logEvent(StringDecryptor.decode("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logEventZ() {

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

package config;

import android.os.Environment;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import music.player.mp3.app.App;
import music.player.mp3.app.bean.LanguageBean;

/**
 * App-wide constants and the playback state shared between screens.
 */
public class AppConfig {

    // Splits a queue song id "<db id><SEPARATOR><suffix>" (also the first-letter/album id pair)
    public static final String SEPARATOR = "_#_";

    // Ad rows in the lists carry one of these as adId
    public static final long AD_INFO_ID = 1;
    public static final long NATIVE_AD_ID = 2;

    /**
     * Read once, when the class loads.
     */
    public static final String musicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath();
    /**
     * App.getInstance() must be set before AppConfig is first used, or loading the class fails.
     */
    public static final String ALBUM_ART_DIR = new File(App.getInstance().getExternalFilesDir(null), "album_art").getPath();
    public static final String cameraDir = new File(App.getInstance().getExternalFilesDir(null), "camera").getPath();
    public static final String tempDir = App.getInstance().getCacheDir().getPath();

    // 1 play in order, 2 repeat all, 3 repeat one
    public static int repeatMode = 1;
    // 1 off, 2 shuffle
    public static int shuffleMode = 1;
    public static int skipCount;
    public static int pageSwitchCount;
    public static boolean ratingPending;
    public static boolean languageChanged;
    // Languages of the language screen, keyed by language tag, each named in its own language
    public static Map<String, LanguageBean> languageMap = new LinkedHashMap<>();
    static {
        // The LinkedHashMap keeps this order for the language screen.
        for (String tag : new String[]{"en", "ar", "de", "es", "fr", "hi", "it", "ja", "ko", "pt", "ru", "tr", "zh"}) {
            Locale locale = Locale.forLanguageTag(tag);
            // getDisplayName(locale) names each language in itself, e.g. "Deutsch" for de.
            languageMap.put(tag, new LanguageBean(locale.getDisplayName(locale), locale));
        }
    }
    // Audio session of the player, 0 until the player reports one
    public static int audioSessionId;

    // Makes each queue entry's id unique, so one song can stand in the queue more than once
    public static String getIdSuffix() {
        // "12" plus this suffix gives "12_#_" followed by a random UUID; splitting on SEPARATOR
        // returns 12.
        return SEPARATOR + UUID.randomUUID();
    }
}

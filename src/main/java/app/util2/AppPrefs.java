package app.util2;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import strings.StringDecryptor;

public class AppPrefs {
    public static final String prefsName = StringDecryptor.decode(
            "",
            ""
    );

    public static final String keyRepeatMode = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyShuffleMode = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyUserName = StringDecryptor.decode(
            "",
            ""
    );

    public static final String keyFeedbackText = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyAgreeOther = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyAgreeFlag = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyUnused = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyOpenCount = StringDecryptor.decode(
            "",
            ""
    );
    // ─────────────────────────────────────────────────────────────────────────────────────────────

    // ─── СЧЁТЧИК ОТКРЫТИЙ ───────────────────────────────────────────────────────────────────────

    // Публичный геттер:
    public static int getOpenCount() {
        return SPUtils.getInstance(prefsName).getInt(keyOpenCount, 0);
    }

    // Инкремент:
    public static void incrementOpenCount() {
        int next = getOpenCount() + 1;
        SPUtils.getInstance(prefsName).put(keyOpenCount, next);
    }

    // ─── Флаги, сохраняемые строками ──────────────────────────────────────────────────────────

    public static void setPolicyFlags(boolean flagTrue, boolean flagOther) {
        SPUtils.getInstance(prefsName).put(keyAgreeFlag, "" + flagTrue);
        SPUtils.getInstance(prefsName).put(keyAgreeOther, "" + flagOther);
    }

    /**
     * Если флаги сохранены, отправляет их через Analytics.logAppEvent() и очищает.
     */
    public static void reportAndClearPending() {
        String pendingValue = SPUtils.getInstance(prefsName).getString(keyAgreeFlag);
        if (!TextUtils.isEmpty(pendingValue)) {
            String EVENT_SAVED = StringDecryptor.decode("","");
            String extraOther = SPUtils.getInstance(prefsName).getString(keyAgreeOther);

            Analytics.logAppEvent(EVENT_SAVED, pendingValue, extraOther);

            // Чистим ключи
            SPUtils.getInstance(prefsName).put(keyAgreeFlag, "");
            SPUtils.getInstance(prefsName).put(keyAgreeOther, "");
        }
    }

    public static void setScreenSize(int width, int height) {
        SPUtils.getInstance(prefsName).put(keyScreenWidth, width);

        SPUtils.getInstance(prefsName).put(keyScreenHeight, height);
    }

    public static int getScreenWidth() {
        return SPUtils.getInstance(prefsName).getInt(keyScreenWidth, 0);
    }

    public static int getScreenHeight() {
        return SPUtils.getInstance(prefsName).getInt(keyScreenHeight, 0);
    }

    public static final String keyScreenWidth = StringDecryptor.decode(
            "",
            ""
    );

    public static final String keyScreenHeight = StringDecryptor.decode(
            "",
            ""
    );

    public static final String keyMoreRedPoint = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyMusicInfoRedPoint = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyRingtoneRedPoint = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keySleepTimerRedPoint = StringDecryptor.decode(
            "",
            ""
    );

    // ─── Основные SharedPreferences-методы ───────────────────────────────────────────────────

    public static void setReverbPreset(int value) {
        SPUtils.getInstance(prefsName).put(keyReverbPreset, value);
    }

    public static int getReverbPreset() {
        return SPUtils.getInstance(prefsName).getInt(keyReverbPreset);
    }

    public static void setUserName(String name) {
        SPUtils.getInstance(prefsName).put(keyUserName, name);
    }

    public static String getUserName() {
        return SPUtils.getInstance(prefsName).getString(keyUserName, StringDecryptor.decode(
                "",
                ""
        ));
    }

    public static void setInstallTime(long time) {
        SPUtils.getInstance(prefsName).put(keyInstallTime, time);
    }

    public static long getInstallTime() {
        return SPUtils.getInstance(prefsName).getLong(keyInstallTime);
    }

    public static void setShowMoreRedPoint(boolean value) {
        SPUtils.getInstance(prefsName).put(keyMoreRedPoint, value);
    }

    public static boolean isShowMoreRedPoint() {
        return SPUtils.getInstance(prefsName).getBoolean(keyMoreRedPoint, true);
    }

    public static void setShowMusicInfoRedPoint(boolean value) {
        SPUtils.getInstance(prefsName).put(keyMusicInfoRedPoint, value);
    }

    public static boolean isShowMusicInfoRedPoint() {
        return SPUtils.getInstance(prefsName).getBoolean(keyMusicInfoRedPoint, true);
    }

    public static void setShuffleMode(int mode) {
        SPUtils.getInstance(prefsName).put(keyShuffleMode, mode);
    }

    public static int getShuffleMode() {
        return SPUtils.getInstance(prefsName).getInt(keyShuffleMode);
    }

    public static void setRepeatMode(int mode) {
        SPUtils.getInstance(prefsName).put(keyRepeatMode, mode);
    }

    public static int getRepeatMode() {
        return SPUtils.getInstance(prefsName).getInt(keyRepeatMode);
    }

    public static void setEqualizerOn(boolean value) {
        SPUtils.getInstance(prefsName).put(keyEqualizerOn, value);
    }

    public static boolean isEqualizerOn() {
        return SPUtils.getInstance(prefsName).getBoolean(keyEqualizerOn, false);
    }

    public static void setRated(boolean value) {
        SPUtils.getInstance(prefsName).put(keyRated, value);
    }

    public static boolean isRated() {
        return SPUtils.getInstance(prefsName).getBoolean(keyRated, false);
    }

    public static void setShowRingtoneRedPoint(boolean enabled) {
        SPUtils.getInstance(prefsName).put(keyRingtoneRedPoint, enabled);
    }

    public static boolean isShowRingtoneRedPoint() {
        return SPUtils.getInstance(prefsName).getBoolean(keyRingtoneRedPoint, true);
    }

    public static void setStartCount(int count) {
        SPUtils.getInstance(prefsName).put(keyStartCount, count);
    }

    public static int getStartCount() {
        return SPUtils.getInstance(prefsName).getInt(keyStartCount, 0);
    }

    public static void setShowSleepTimerRedPoint(boolean enabled) {
        SPUtils.getInstance(prefsName).put(keySleepTimerRedPoint, enabled);
    }

    public static boolean isShowSleepTimerRedPoint() {
        return SPUtils.getInstance(prefsName).getBoolean(keySleepTimerRedPoint, true);
    }

    public static void setLanguageCode(String code) {
        SPUtils.getInstance(prefsName).put(keyLanguageCode, code);
    }

    public static String getLanguageCode() {
        return SPUtils.getInstance(prefsName).getString(keyLanguageCode);
    }

    public static void setFeedbackText(String text) {
        SPUtils.getInstance(prefsName).put(keyFeedbackText, text);
    }

    public static String getFeedbackText() {
        return SPUtils.getInstance(prefsName).getString(keyFeedbackText);
    }

    public static void setLastVersion(int versionCode) {
        SPUtils.getInstance(prefsName).put(keyLastVersion, versionCode);
    }

    public static int getLastVersion() {
        return SPUtils.getInstance(prefsName).getInt(keyLastVersion, -1);
    }

    public static final String keyEqualizerOn = StringDecryptor.decode(
            "",
            ""
    );

    public static final String keyToken = StringDecryptor.decode(
            "",
            ""
    );

    public static final String keyLanguageCode = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyLastVersion = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyRated = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyInstallTime = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyStartCount = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyReverbPreset = StringDecryptor.decode(
            "",
            ""
    );

    public static final AppPrefs INSTANCE = new AppPrefs();

}

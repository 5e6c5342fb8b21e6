package app.util2;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import strings.StringDecryptor;

public class AppPrefs {
    public static final String prefsName = StringDecryptor.decode(
            "",
            ""
    );

    public static final String keyLastPage = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyThemeIndex = StringDecryptor.decode(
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

    public static final String keyRated = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyAdShown = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyNotificationEnabled = StringDecryptor.decode(
            "",
            ""
    );
    public static final String keyCheckUpdateEnabled = StringDecryptor.decode(
            "",
            ""
    );

    // ─── Основные SharedPreferences-методы ───────────────────────────────────────────────────

    public static void setRunCount(int value) {
        SPUtils.getInstance(prefsName).put(keyRunCount, value);
    }

    public static int getRunCount() {
        return SPUtils.getInstance(prefsName).getInt(keyRunCount);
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
        SPUtils.getInstance(prefsName).put(keyRated, value);
    }

    public static boolean isShowMoreRedPoint() {
        return SPUtils.getInstance(prefsName).getBoolean(keyRated, true);
    }

    public static void setAdShown(boolean value) {
        SPUtils.getInstance(prefsName).put(keyAdShown, value);
    }

    public static boolean isAdShown() {
        return SPUtils.getInstance(prefsName).getBoolean(keyAdShown, true);
    }

    public static void setThemeIndex(int index) {
        SPUtils.getInstance(prefsName).put(keyThemeIndex, index);
    }

    public static int getThemeIndex() {
        return SPUtils.getInstance(prefsName).getInt(keyThemeIndex);
    }

    public static void setLastPage(int page) {
        SPUtils.getInstance(prefsName).put(keyLastPage, page);
    }

    public static int getLastPage() {
        return SPUtils.getInstance(prefsName).getInt(keyLastPage);
    }

    public static void setVibrate(boolean value) {
        SPUtils.getInstance(prefsName).put(keyVibrate, value);
    }

    public static boolean isVibrate() {
        return SPUtils.getInstance(prefsName).getBoolean(keyVibrate, false);
    }

    public static void setAdsEnabled(boolean value) {
        SPUtils.getInstance(prefsName).put(keyAdsEnabled, value);
    }

    public static boolean isAdsEnabled() {
        return SPUtils.getInstance(prefsName).getBoolean(keyAdsEnabled, false);
    }

    public static void setNotificationEnabled(boolean enabled) {
        SPUtils.getInstance(prefsName).put(keyNotificationEnabled, enabled);
    }

    public static boolean isNotificationEnabled() {
        return SPUtils.getInstance(prefsName).getBoolean(keyNotificationEnabled, true);
    }

    public static void setStartCount(int count) {
        SPUtils.getInstance(prefsName).put(keyStartCount, count);
    }

    public static int getStartCount() {
        return SPUtils.getInstance(prefsName).getInt(keyStartCount, 0);
    }

    public static void setShowSleepTimerRedPoint(boolean enabled) {
        SPUtils.getInstance(prefsName).put(keyCheckUpdateEnabled, enabled);
    }

    public static boolean isShowSleepTimerRedPoint() {
        return SPUtils.getInstance(prefsName).getBoolean(keyCheckUpdateEnabled, true);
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

    public static final String keyVibrate = StringDecryptor.decode(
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
    public static final String keyAdsEnabled = StringDecryptor.decode(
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
    public static final String keyRunCount = StringDecryptor.decode(
            "",
            ""
    );

    public static final AppPrefs INSTANCE = new AppPrefs();

}

package config;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

import app.util.JsonUtil;
import music.player.mp3.app.App;
import music.player.mp3.app.constants.Config;

/**
 * Keeps the last remote config received, as JSON in the app's files, for the next start.
 */
public class ConfigProvider {

    private static File file() {
        return new File(App.getInstance().getFilesDir(), "music-player.json");
    }

    // The saved config, or null when none was saved yet
    public static Config load() {
        String json = FileIOUtils.readFile2String(file());
        // readFile2String gives null when the file is missing or unreadable, and then load returns
        // null.
        return json == null ? null : JsonUtil.fromJson(json, Config.class);
    }

    public static void save(Config config) {
        // Replaces the previous file in full.
        FileIOUtils.writeFileFromString(file(), JsonUtil.toJson(config));
    }
}

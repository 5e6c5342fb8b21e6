/*
 * Checks how App.loadRemoteConfig gets its config: from a local ConfigServer that serves files out
 * of a temporary folder, or from a copy that ConfigProvider saved earlier. The first test waits
 * for configReady, then checks the applied App.config, its referrer parsing and the saved copy.
 * The second test saves a config and expects it to apply at once, with no server running. tearDown
 * removes the saved file and resets App.config so that neither test leaks into the other.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import config.ConfigProvider;
import configserver.ConfigServer;
import music.player.mp3.app.App;
import music.player.mp3.app.constants.Config;
import music.player.mp3.app.referrer.ReferrerStream;

/** Remote config: App.loadRemoteConfig through Retrofit/OkHttp/Gson against the config server, ConfigProvider. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * The general main list holds two items, but only the one with a webappurl is expected from
     * getValidItems. side_down has both a pkg and a referrer, which getPkg(true) joins.
     */
    static final String SERVED = "{\"version\":\"99.0\",\"notice\":\"New\",\"force\":true,\"showAd\":true,\"openAd\":true,"
            + "\"useReferrer\":{\"side_down\":{\"title\":\"Side\",\"pkg\":\"com.example.side\",\"referrer\":\"utm\"},"
            + "\"general\":{\"main\":{\"items\":[{\"title\":\"Web\",\"webappurl\":\"https://example.com\"},{\"title\":\"None\"}]}}}}";

    @After
    public void tearDown() {
        // This deletes the copy that a served or saved config leaves in the files dir, so a later
        // App start does not pick it up.
        new File(App.getInstance().getFilesDir(), "music-player.json").delete();
        App.getInstance().setConfig(new Config());
    }

    @Test
    public void servedConfigIsAppliedSavedAndSignalled() throws Exception {
        File folder = Files.createTempDirectory("configserver").toFile();
        // The file carries the same name the tearDown deletes, so the server answers with SERVED.
        Files.write(new File(folder, "music-player.json").toPath(), SERVED.getBytes(StandardCharsets.UTF_8));
        App app = App.getInstance();
        ConfigServer server = new ConfigServer(folder);
        try {
            app.loadRemoteConfig();
            // The loop polls up to 200 times at 50 ms each, about 10 s. It idles the main looper
            // each round so that a value posted to configReady lands, and stops as soon as that
            // value is non-null.
            for (int i = 0; i < 200 && app.configReady.getValue() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop();
            new File(folder, "music-player.json").delete();
            folder.delete();
        }
        assertEquals(Boolean.TRUE, app.configReady.getValue());
        assertEquals("99.0", App.config.version);
        assertTrue(App.config.force);
        assertTrue(App.config.showAd && App.config.openAd);
        ReferrerStream referrers = App.config.getUseReferrer();
        // Worked example: pkg com.example.side plus referrer utm gives
        // com.example.side&referrer=utm.
        assertEquals("com.example.side&referrer=utm", referrers.side_down.getPkg(true));
        assertEquals(1, referrers.getGeneral("main").getValidItems().size());
        assertEquals("Web", referrers.getGeneral("main").getValidItems().get(0).title);
        // Reading the config back from storage shows that the served config was also saved.
        assertEquals("99.0", ConfigProvider.load().version);
    }

    @Test
    public void savedConfigAppliesAtTheNextStartWithoutTheServer() throws Exception {
        Config saved = new Config();
        saved.version = "98.0";
        saved.bannerAd = true;
        ConfigProvider.save(saved);
        App app = App.getInstance();
        // No server is running, and the assertions follow without any wait or idle, so the saved
        // config must be applied within this call.
        app.loadRemoteConfig();
        assertEquals("98.0", App.config.version);
        assertTrue(App.config.bannerAd);
    }
}

package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import app.util2.Analytics;
import common.ActivityStack;
import config.AppConfig;
import io.reactivex.plugins.RxJavaPlugins;
import music.player.mp3.app.App;
import music.player.mp3.app.AppServiceConnection;
import music.player.mp3.app.ui.main.activity.SplashActivity;
import music.player.mp3.play.mplayer.R;
import player.PlayerManager;

/** The start: App.onCreate as Robolectric runs it, and the launcher activity as far as it runs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Static config fields outlive a test within one JVM, so the two this class changes are reset
     * and later tests start from their defaults.
     */
    @After
    public void tearDown() {
        AppConfig.ratingPending = false;
        AppConfig.audioSessionId = 0;
    }

    @Test
    public void appCreateSetsUpPlayerAdSdkAnalyticsServiceAndDefaultConfig() {
        // (App's static LiveData flags are not checked: once a test ends with their postValue still queued,
        // Robolectric drops it and LiveData posts no more in that JVM)
        App app = (App) RuntimeEnvironment.getApplication();
        // App.onCreate runs as Robolectric builds the application, so the instance it records is
        // the one RuntimeEnvironment returns.
        assertSame(app, App.getInstance());
        // the player's audio-session hook feeds the equalizer's session id
        PlayerManager.getInstance().equalizerListener.accept(77);
        assertEquals(77, AppConfig.audioSessionId);
        assertNotNull(App.applovinSdk);
        assertNotNull(Analytics.firebaseAnalytics);
        assertNotNull(RxJavaPlugins.getErrorHandler());
        // This only checks that a connection of this type was bound.
        assertTrue(shadowOf(app).getBoundServiceConnections().stream().anyMatch(c -> c instanceof AppServiceConnection));
        assertTrue(new File(AppConfig.musicDirectory).isDirectory());
        // until a config is served or saved: no ads, no update
        assertFalse(App.config.showAd);
        assertEquals("", App.config.version);
    }

    @Test
    public void activityCallbacksTrackTheActivityInFront() {
        // App's lifecycle callbacks see any activity, so a bare AppCompatActivity is enough.
        App app = App.getInstance();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup, because AppCompatActivity throws without an
        // AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        assertSame(activity, app.currentActivity);
        assertEquals(1, app.startedActivityCount);

        // Stopping the only started activity brings the count back to 0, and then no activity is
        // in front.
        controller.pause().stop();
        assertEquals(0, app.startedActivityCount);
        assertNull(app.currentActivity);
    }

    @Test
    public void ratingBecomesDueTenMinutesAfterStart() {
        // The looper clock counts from the App start: at 9 minutes the delayed task has not run,
        // and one more minute crosses 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertFalse(AppConfig.ratingPending);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(AppConfig.ratingPending);
    }

    @Test
    public void splashShowsItsLayoutUntilTheBindingStops() {
        // The instance is taken before create so it can still be checked when create throws.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        SplashActivity splash = controller.get();
        try {
            controller.create();
        } catch (RuntimeException hiddenTagStop) {
            // the data-binding mapper refuses the layout (hidden tag): what ran before it is checked below
        }
        // The activity joins the stack during creation, before the point where create stops.
        assertTrue(ActivityStack.getActivities().contains(splash));
        ActivityStack.getInstance().removeActivity(splash); // the half-made screen stays off the app's stack
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(splash.getString(R.string.app_name), firstText(content));
    }

    /**
     * Depth-first search for the first TextView. It returns null when the tree has none, so the
     * caller's assertEquals fails instead of throwing.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}

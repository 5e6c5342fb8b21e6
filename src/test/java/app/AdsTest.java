/*
 * Robolectric tests that switch every ad flag on and then drive each ad manager where the app
 * would. Each test expects no ad to fill and checks the fallback behaviour: retry counters rising,
 * the loading dialog closing on time, empty banner and native layouts, and MREC removal. The
 * config is swapped on the App singleton and put back to a fresh Config after each test. Because
 * the managers are singletons, retry counts are compared with their value before the test's own
 * load.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialAdManager2;
import app.ads.LoadingAdDialog;
import app.ads.MrecAdManager;
import app.ads.RewardedAdManager;
import app.ads.RewardedAdRequest;
import app.util.JsonUtil;
import music.player.mp3.app.App;
import music.player.mp3.app.ad.AppOpenManager;
import music.player.mp3.app.constants.Config;
import music.player.mp3.app.widget.NativeAdLayout;
import music.player.mp3.app.widget.ReferrerBannerLayout;
import music.player.mp3.play.mplayer.R;

/** Every ad kind requested where the program requests it, on the AppLovin stand-in (never a fill). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * This JSON turns on every ad flag in Config. It is parsed with JsonUtil in serveAdsOn.
     */
    static final String ADS_ON = "{\"showAd\":true,\"openAd\":true,\"bannerAd\":true,\"mrecAd\":true,"
            + "\"rewardAd\":true,\"backAd\":true,\"splashAd\":true}";

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme must be set before setup() runs onCreate, since AppCompat views
        // require it.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @After
    public void tearDown() {
        // Restoring a default Config keeps ads off for the next test, as the default-config test
        // relies on.
        App.getInstance().setConfig(new Config());
    }

    private static void serveAdsOn() {
        App.getInstance().setConfig(JsonUtil.fromJson(ADS_ON, Config.class));
    }

    private static void idle() {
        // The main looper is paused under Robolectric, so posted ad callbacks run only when it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void defaultConfigRequestsNoAd() {
        AdManager.getInstance().start(activity);
        FrameLayout mrec = new FrameLayout(activity);
        AdManager.getInstance().showMrec(activity, mrec);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        // With the default config, neither a dialog nor an MREC view is created.
        assertEquals(0, mrec.getChildCount());
    }

    @Test
    public void appOpenAdFailsToFillAndRetries() {
        serveAdsOn();
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        int before = manager.retryCount;
        AppOpenManager.load();
        idle();
        // One failed load raises the counter by one. Advancing the clock two seconds then brings
        // exactly one more attempt.
        assertEquals(before + 1, manager.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(before + 2, manager.retryCount);
    }

    @Test
    public void loadingDialogShowsThenClosesAndTheOpenAdWaits() {
        serveAdsOn();
        // Clearing the flag first lets the final assertion show that closing the dialog is what
        // sets it.
        InterstitialAdManager.getInstance().showWhenReady = false;
        AdManager.getInstance().start(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingAdDialog);
        assertTrue(dialog.isShowing());
        // The dialog is still showing at 3900 ms and gone at 4000 ms, which pins its timeout to
        // that 100 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
        assertTrue(InterstitialAdManager.getInstance().showWhenReady);
    }

    @Test
    public void rewardedRequestWithoutAdCallsItsFailedCallback() {
        serveAdsOn();
        List<String> calls = new ArrayList<>();
        RewardedAdManager.getInstance().requestAd(activity, new RewardedAdRequest.RequestListener() {
            @Override
            public void onCancelled() {
                calls.add("cancelled");
            }

            @Override
            public void onFailed() {
                calls.add("failed");
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<Button> buttons = new ArrayList<>();
        collectButtons(dialog.getWindow().getDecorView(), buttons);
        buttons.get(buttons.size() - 1).performClick(); // positive: watch the ad
        // Ten simulated seconds let the failed load play out. Only onFailed must fire, never
        // onCancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(dialog.isShowing());
        assertEquals(List.of("failed"), calls);
    }

    @Test
    public void bannerWithoutFillIsRemovedAndHidden() {
        serveAdsOn();
        ReferrerBannerLayout banner = new ReferrerBannerLayout(activity);
        banner.loadBanner(activity);
        // The MaxAdView is added at once, and the no-fill callback that removes it and hides the
        // banner runs on idle.
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        idle();
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void mrecWithoutFillStaysEmptyUntilHidden() {
        serveAdsOn();
        FrameLayout layout = new FrameLayout(activity);
        AdManager.getInstance().showMrec(activity, layout);
        idle();
        // Unlike the banner, the MREC keeps its empty MaxAdView after no fill, until hideMrec
        // removes it and clears the manager's reference.
        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof MaxAdView);
        AdManager.getInstance().hideMrec();
        assertEquals(0, layout.getChildCount());
        assertNull(MrecAdManager.getInstance().adView);
    }

    @Test
    public void nativeAdWithoutFillLeavesTheLayoutEmpty() {
        serveAdsOn();
        NativeAdLayout layout = new NativeAdLayout(activity);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The no-fill message is printed to System.out, so output is captured here. The finally
        // block restores the original stream even if loading throws.
        System.setOut(new PrintStream(printed, true));
        try {
            layout.loadAd();
            idle();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("No fill"));
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void backInterstitialFailsToFillAndRetries() {
        serveAdsOn();
        InterstitialAdManager2 manager = InterstitialAdManager2.getInstance();
        int before = manager.retryCount;
        AdManager.getInstance().attach(activity);
        idle();
        assertEquals(before + 1, manager.retryCount);
        // With nothing loaded, showing the interstitial must leave the manager still not ready.
        AdManager.getInstance().showInterstitial();
        assertFalse(manager.isAdReady());
    }

    // Fault: every load made a new ad, so an ad that had loaded was thrown away and never shown.
    @Test
    public void backInterstitialKeepsItsAdAcrossLoads() {
        serveAdsOn();
        AdManager.getInstance().attach(activity);
        MaxInterstitialAd ad = InterstitialAdManager2.getInstance().interstitialAd;
        AdManager.getInstance().attach(activity);
        // The second attach must keep the very same MaxInterstitialAd instance, compared by
        // reference.
        assertSame(ad, InterstitialAdManager2.getInstance().interstitialAd);
    }

    /**
     * Collects visible buttons depth-first in child order, so the last entry is the last visible
     * button in the dialog's view tree.
     */
    private static void collectButtons(View view, List<Button> buttons) {
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) buttons.add((Button) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectButtons(((ViewGroup) view).getChildAt(i), buttons);
        }
    }
}

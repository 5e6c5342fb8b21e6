/*
 * Sends each ad request from screens to the manager for that format. Every public entry point
 * returns early unless App.config.showAd and the flag for that format are both set. Banner, MREC,
 * open-screen, rewarded and back interstitial ads each go to their own singleton manager. start
 * shows a blocking loading dialog, and closing it triggers the open-screen interstitial, timed by
 * the main-looper handler held here.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import music.player.mp3.app.App;

public class AdManager {
    /**
     * Created lazily by getInstance; volatile so the double-checked lock hands other threads a
     * fully built object.
     */
    public static volatile AdManager instance = null;
    /**
     * Bound to the main looper so the delayed dismiss in start runs on the UI thread whatever
     * thread calls start.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化mrec广告
     */
    public void showMrec(Activity activity, FrameLayout layout) {
        if (!App.config.showAd) return;
        if (!App.config.mrecAd) return;
        MrecAdManager.getInstance().loadMrec(activity, layout);
    }

    /**
     * 隐藏mrec广告
     */
    public void hideMrec() {
        if (!App.config.showAd) return;
        if (!App.config.mrecAd) return;
        MrecAdManager.getInstance().destroyMrec();
    }

    /**
     * 初始化banner广告
     */
    public void showBanner(Activity activity, final ViewGroup container) {
        if (!App.config.showAd) return;
        if (!App.config.bannerAd) return;
        BannerAdManager.getInstance().loadBanner(activity, container);
    }

    /**
     * 隐藏banner广告
     */
    public void destroy() {
        if (!App.config.showAd) return;
        if (!App.config.bannerAd) return;
        BannerAdManager.getInstance().hideBanner();
    }

    /**
     * 加载开屏广告
     */
    public void loadOpenAd(Activity activity) {
        if (!App.config.showAd) return;
        if (!App.config.openAd) return;
        InterstitialAdManager.getInstance().load(activity);
    }

    /**
     * 加载激励广告
     */
    public void loadRewardedAd(Activity activity) {
        if (!App.config.showAd) return;
        if (!App.config.rewardAd) return;
        RewardedAdManager.getInstance().load(activity);
    }

    /**
     * Preloads the back interstitial under the backAd flag; showInterstitial shows nothing until
     * that load has finished.
     */
    public void attach(Activity activity) {
        if (!App.config.showAd) return;
        if (!App.config.backAd) return;
        InterstitialAdManager2.getInstance().load(activity);
    }

    /**
     * 展示插页广告
     */
    public void showInterstitial() {
        if (!App.config.showAd) return;
        if (!App.config.backAd) return;
        InterstitialAdManager2.getInstance().showAd();
    }

    public void start(Activity activity) {
        if (!App.config.showAd) return;
        if (!App.config.openAd) return;
        LoadingAdDialog dialog = new LoadingAdDialog(activity);
        // Back cannot close the dialog, so only the delayed dismiss below ends it, and that
        // dismissal runs showOrLoad.
        dialog.setCancelable(false);

        dialog.setOnDismissListener(dialog1 -> InterstitialAdManager.getInstance().showOrLoad());
        // Waits 2000 ms when an ad is already loaded and 4000 ms otherwise, giving a pending load
        // more time before showOrLoad runs.
        long dismissDelay = InterstitialAdManager.getInstance().isAdReady() ? 2000 : 4000;

        // A failure to show or dismiss, such as a window that is no longer valid, is ignored so
        // start never throws.
        try {
            dialog.show();
        } catch (final Exception ignored) {

        }
        handler.postDelayed(() -> {
            try {
                dialog.dismiss();
            } catch (final Exception ignored) {

            }
        }, dismissDelay);

    }

    /**
     * The ad managers keep no per-screen state, so leaving a screen releases nothing.
     */
    public void detach(Activity activity) {
    }

    public void stop(Activity activity) {
    }

    public void release() {
    }
}

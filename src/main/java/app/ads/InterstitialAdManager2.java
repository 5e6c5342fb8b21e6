/*
 * Keeps one AppLovin MAX interstitial for the back action and reloads it after each close, each
 * failed show and each failed load. load creates the ad on first use, with this object as
 * listener, and starts a load when none is ready. showAd shows it only when it is ready. Failed
 * loads retry after an exponential delay counted by retryCount, which a successful load resets,
 * and an optional InterstitialListener hears of each successful load.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

import app.util2.Analytics;
import music.player.mp3.app.App;
import strings.StringDecryptor;

public class InterstitialAdManager2 implements MaxAdListener, MaxAdRevenueListener {
    public static InterstitialAdManager2 instance = new InterstitialAdManager2();
    /**
     * Notified after each successful load when it is not null.
     */
    public InterstitialListener listener;
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive failed loads to set the retry delay; onAdLoaded resets it to zero.
     */
    public int retryCount;

    public static InterstitialAdManager2 getInstance() {
        return instance;
    }


    /**
     * The activity is used only when the ad object is first created; later calls reuse that
     * object.
     */
    public void load(Activity activity) {
        final String adUnitId = StringDecryptor.decode("", "");
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd(adUnitId, App.applovinSdk, activity);
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
        }
        // Skips the request when a loaded ad is already waiting.
        if (!interstitialAd.isReady()) {
            interstitialAd.loadAd();
        }
    }

    /**
     * False until a load call has created the ad object.
     */
    public final boolean isAdReady() {
        if (interstitialAd == null) {
            return false;
        }
        return interstitialAd.isReady();
    }

    public void showAd() {
        if (isAdReady()) {
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        Analytics.logKeyedEvent(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        retryCount = 0;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
    }

    /**
     * Starts loading the next ad as soon as this one closes, so the next showAd usually finds one
     * ready.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {
        Analytics.logKeyedEvent(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        try {
            interstitialAd.loadAd();
        } catch (final Exception e) {

        }
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError maxError) {
        Analytics.logKeyedEvent(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        retryCount++;
        // 指数退避重试，最多 2^6 秒
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // A Handler built with no arguments uses the looper of the thread that runs this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    interstitialAd.loadAd();
                } catch (final Exception e) {

                }
            }
        }, delayMillis);
    }

    /**
     * A failed show also starts a fresh load so the next attempt has an ad.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        try {
            interstitialAd.loadAd();
        } catch (final Exception e) {

        }
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        double revenue = ad.getRevenue();
        final String networkName = ad.getNetworkName();
        String adUnitId = ad.getAdUnitId();
        MaxAdFormat format = ad.getFormat();
        String placement = ad.getPlacement();

        Bundle params = new Bundle();
        params.putString(
                StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""));
        params.putString(StringDecryptor.decode("", ""), networkName);
        params.putString(StringDecryptor.decode("", ""), format.getLabel());
        params.putString(StringDecryptor.decode("", ""), adUnitId + StringDecryptor.decode("", "") + placement);
        params.putString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        params.putDouble(StringDecryptor.decode("", ""), revenue);
        Analytics.logBundleEvent(params);
    }


    /**
     * Single hook that fires after retryCount is reset in onAdLoaded.
     */
    public interface InterstitialListener {
        /**
         * 广告加载成功
         */
        void onAdLoaded();
    }
}

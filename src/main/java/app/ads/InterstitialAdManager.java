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

import music.player.mp3.app.App;

import app.util2.Analytics;
import strings.StringDecryptor;

public class InterstitialAdManager implements MaxAdListener, MaxAdRevenueListener {
    public static InterstitialAdManager instance = new InterstitialAdManager();

    public MaxInterstitialAd interstitialAd;
    public int retryCount;
    // Set when a show was requested before the ad was ready; the ad is shown once it loads.
    public boolean showWhenReady = false;

    public static InterstitialAdManager getInstance() {
        return instance;
    }

    public void load(Activity activity) {
        String adUnitId = StringDecryptor.decode("", "");
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd(adUnitId, App.applovinSdk, activity);
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
            interstitialAd.loadAd();
        } else if (!interstitialAd.isReady()) {
            interstitialAd.loadAd();
        }
    }

    public boolean isAdReady() {
        if (interstitialAd == null) return false;
        return interstitialAd.isReady();
    }

    public void showOrLoad() {
        if (isAdReady()) {
            showWhenReady = false;
            interstitialAd.showAd();
        } else {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
            showWhenReady = true;
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Analytics.logKeyedEvent(
                StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""),
                StringDecryptor.decode("", "")
        );
        retryCount = 0;
        if (showWhenReady) {
            showOrLoad();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Analytics.logKeyedEvent(
                StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""),
                StringDecryptor.decode("", "")
        );
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        if (interstitialAd != null)
            interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Analytics.logKeyedEvent(
                StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""),
                StringDecryptor.decode("", "")
        );
        // Exponential backoff: 2^n seconds, capped at 64 seconds.
        long delayMillis = TimeUnit.SECONDS.toMillis(
                (long) Math.pow(2, Math.min(6, ++retryCount)));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    interstitialAd.loadAd();
                } catch (Exception ignored) {}
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {}

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        double revenue = ad.getRevenue();
        String networkName = ad.getNetworkName();
        String adUnitId = ad.getAdUnitId();
        MaxAdFormat format = ad.getFormat();
        String placement = ad.getPlacement();
        Bundle params = new Bundle();
        params.putString(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""));
        params.putString(StringDecryptor.decode("", ""),
                networkName);
        params.putString(StringDecryptor.decode("", ""),
                format.getLabel());
        params.putString(StringDecryptor.decode("", ""),
                adUnitId + StringDecryptor.decode("", "") + placement);
        params.putString(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""));
        params.putDouble(StringDecryptor.decode("", ""),
                revenue);
        Analytics.logBundleEvent(params);
    }
}

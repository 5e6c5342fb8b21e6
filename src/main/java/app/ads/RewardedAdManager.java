package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

import music.player.mp3.app.App;

import app.util2.Analytics;
import strings.StringDecryptor;

public class RewardedAdManager implements MaxRewardedAdListener, MaxAdRevenueListener {
    public static RewardedAdManager instance = new RewardedAdManager();

    public MaxRewardedAd rewardedAd;
    public int retryCount;
    public Handler handler = new Handler(Looper.getMainLooper());
    public RewardedListener listener;
    public Callback loadCallback;

    public static RewardedAdManager getInstance() {
        return instance;
    }

    public void load(Activity activity) {
        String adUnitId = StringDecryptor.decode("", "");
        if (rewardedAd == null) {
            rewardedAd = MaxRewardedAd.getInstance(adUnitId, App.applovinSdk, activity);
            rewardedAd.setListener(this);
            rewardedAd.setRevenueListener(this);
            rewardedAd.loadAd();
        } else if (!rewardedAd.isReady()) {
            rewardedAd.loadAd();
        }
    }

    public boolean isAdReady() {
        if (rewardedAd == null) return false;
        return rewardedAd.isReady();
    }

    public void reloadIfNotReady() {
        if (rewardedAd != null && !rewardedAd.isReady()) {
            rewardedAd.loadAd();
        }
    }

    public void show() {
        if (isAdReady()) {
            rewardedAd.showAd();
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        if (listener != null) {
            listener.onAdLoaded();
        }
        retryCount = 0;
        if (loadCallback != null) {
            loadCallback.onComplete();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public void onAdHidden(MaxAd maxAd) {
        reportAdClosed();
        tryLoadAd();
    }

    private void tryLoadAd() {
        try {
            rewardedAd.loadAd();
        } catch (Exception ignored) {}
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        reportAdFailed();

        retryCount ++;
        if (retryCount > 5) {
            return;
        }
        // Exponential backoff: 2^n seconds between retries.
        long delayMillis = TimeUnit.SECONDS.toMillis(
                (long) Math.pow(2, Math.min(6, retryCount)));
        handler.postDelayed(() -> tryLoadAd(), delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        reportAdFailed();
        tryLoadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {}

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {}

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward reward) {
        reportRewarded();
    }

    private void reportAdFailed() {
        if (listener != null) {
            listener.onFailed();
        }
    }

    private void reportAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    private void reportRewarded() {
        if (listener != null) {
            listener.onRewarded();
        }
    }

    public void requestAd(Activity activity, RewardedAdRequest.RequestListener listener) {
        new RewardedAdRequest(this, listener).show(activity);
    }

    public void setListener2(RewardedListener listener) {
        this.listener = listener;
    }

    public interface RewardedListener {
        void onAdLoaded();

        void onAdClosed();

        void onFailed();

        void onRewarded();
    }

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

package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import music.player.mp3.app.App;

import app.util2.Analytics;
import strings.StringDecryptor;

public class NativeAdManager extends MaxNativeAdListener implements MaxAdRevenueListener {
    public MaxNativeAdLoader loader;
    public MaxAd nativeAd;
    public FrameLayout container;

    public NativeAdManager(Context context) {
        loader = new MaxNativeAdLoader(
                StringDecryptor.decode("", ""),
                App.applovinSdk, context);
        loader.setNativeAdListener(this);
        loader.setRevenueListener(this);
    }

    public void loadInto(FrameLayout container) {
        this.container = container;
        loader.loadAd();
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        if (nativeAd != null) {
            loader.destroy(nativeAd);
        }

        nativeAd = maxAd;
        if (container != null) {
            container.removeAllViews();
            container.addView(maxNativeAdView);
        }
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        System.out.println(StringDecryptor.decode("",
                "") + maxError.toString());
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
        if (nativeAd != null)
            loader.destroy(nativeAd);
        nativeAd = null;
        if (container != null)
            container.removeAllViews();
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

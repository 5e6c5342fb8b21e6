/*
 * Stand-in for MaxAdView (AppLovin MAX SDK, not served): a banner / MREC view that stays empty; every load
 * reports no fill to its listener.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Activity activity) {
        this(adUnitId, MaxAdFormat.BANNER, sdk, activity);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, AppLovinSdk sdk, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    // No ad is ever shown, so no revenue is ever paid.
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    /**
     * Ignored here, whereas the real view passes extra parameters on to the SDK.
     */
    public void setExtraParameter(String key, String value) {
    }

    public void setPlacement(String placement) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError());
            }
        });
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        listener = null;
    }
}

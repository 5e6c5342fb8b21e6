/*
 * Stand-in for MaxRewardedAd (AppLovin MAX SDK, not served): one per ad unit, and like the interstitial
 * stand-in never ready; every load reports no fill to its listener, so no reward is ever granted.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxInterstitialAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private MaxRewardedAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        super(adUnitId, sdk, activity);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, sdk, activity);
            instances.put(adUnitId, ad);
        }
        return ad;
    }
}

package com.applovin.mediation;

/**
 * Stand-in for MaxAdRevenueListener (AppLovin MAX SDK, not served).
 */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}

package com.applovin.mediation;

/**
 * Stand-in for MaxAdViewAdListener (AppLovin MAX SDK, not served).
 */
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}

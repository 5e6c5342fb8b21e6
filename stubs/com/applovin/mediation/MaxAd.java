/*
 * Stand-in for MaxAd (AppLovin MAX SDK, not served): a loaded ad; the stand-in never loads one.
 */
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getAdUnitId();

    MaxAdFormat getFormat();

    String getPlacement();
}

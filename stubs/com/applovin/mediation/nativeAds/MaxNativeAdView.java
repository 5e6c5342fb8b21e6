/*
 * Stand-in for MaxNativeAdView (AppLovin MAX SDK, not served): the view of a loaded native ad; the stand-in never
 * loads one.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context) {
        super(context);
    }
}

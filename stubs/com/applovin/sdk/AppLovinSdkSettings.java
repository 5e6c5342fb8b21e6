package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for AppLovinSdkSettings (AppLovin MAX SDK, not served): the app sets no settings.
 */
public class AppLovinSdkSettings {

    public AppLovinSdkSettings(Context context) {
    }
}

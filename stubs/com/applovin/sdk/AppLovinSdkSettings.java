/*
 * Stand-in for AppLovinSdkSettings (AppLovin MAX SDK, not served): the app sets no settings.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {

    public AppLovinSdkSettings(Context context) {
    }
}

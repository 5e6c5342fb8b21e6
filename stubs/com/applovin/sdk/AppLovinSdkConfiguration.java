package com.applovin.sdk;

/**
 * Stand-in for AppLovinSdkConfiguration (AppLovin MAX SDK, not served): handed to the init listener; the app reads
 * nothing from it.
 */
public class AppLovinSdkConfiguration {
}

/*
 * Stand-in for AppLovinSdkConfiguration (AppLovin MAX SDK, not served): handed to the init listener; the app reads
 * nothing from it.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}

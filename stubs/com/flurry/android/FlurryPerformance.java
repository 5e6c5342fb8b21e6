/*
 * Stand-in for Flurry Analytics' FlurryPerformance flags (see FlurryAgent).
 */
package com.flurry.android;

public final class FlurryPerformance {
    public static final int ALL = 3;

    private FlurryPerformance() {
    }
}

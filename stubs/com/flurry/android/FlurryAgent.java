/*
 * Stand-in for Flurry Analytics' FlurryAgent. The served SDK (com.flurry.android:analytics 13.1.0)
 * refuses to start: its API key is one of the project's hidden strings, so it is empty here and
 * build() throws "API key not specified". This stand-in starts with any key and keeps no events.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    private FlurryAgent() {
    }

    public static void logEvent(String event) {
        Log.d(TAG, event);
    }

    public static void logEvent(String event, Map<String, String> parameters) {
        Log.d(TAG, event + " " + parameters);
    }

    public static class Builder {
        public Builder withDataSaleOptOut(boolean optOut) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean include) {
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            return this;
        }

        public Builder withPerformanceMetrics(int metrics) {
            return this;
        }

        public void build(Context context, String apiKey) {
            Log.d(TAG, "started");
        }
    }
}

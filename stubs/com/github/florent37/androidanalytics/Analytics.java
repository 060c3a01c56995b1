package com.github.florent37.androidanalytics;

import android.util.Log;

/**
 * Stand-in for the AndroidAnalytics service: logs each screen and event it is given.
 */
public class Analytics {
    private static final String TAG = "Analytics";

    public static void screen(String name) {
        Log.i(TAG, "screen " + name);
    }

    public static void event(AnalyticsEvent event) {
        Log.i(TAG, "event " + event);
    }
}

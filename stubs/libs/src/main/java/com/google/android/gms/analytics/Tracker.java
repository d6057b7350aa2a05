// Stand-in for Google Analytics of Play services (com.google.android.gms.analytics): a tracker; its hits go to the log
// only.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private static final String TAG = "Analytics";
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** The screen the next hits belong to. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.d(TAG, trackingId + " " + screenName + " " + hit);
    }
}

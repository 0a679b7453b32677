// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics): keeps the
// current screen name and logs each hit sent, tagged with it, instead of posting it to Google.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final String name;
    private String screenName;

    Tracker(String name) {
        this.name = name;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&cd", screenName);
        Log.i("Tracker", name + " " + hit);
    }
}

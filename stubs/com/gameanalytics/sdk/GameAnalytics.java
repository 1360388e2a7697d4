// Stand-in for the GameAnalytics SDK (com.gameanalytics.sdk): records the build, the keys and each design event it is given.
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {
    public static final List<String> events = new ArrayList<>();
    public static String build;
    public static String gameKey;
    public static boolean initialized;

    public static void configureBuild(String build) {
        GameAnalytics.build = build;
    }

    public static void initialize(Activity activity, String gameKey, String secretKey) {
        GameAnalytics.gameKey = gameKey;
        initialized = activity != null && gameKey != null && secretKey != null;
    }

    /**
     * This stub only appends the event to the events list, where GameAnalytics sends it to its
     * servers.
     */
    public static void addDesignEvent(String eventId) {
        if (initialized) events.add(eventId);
    }

    public static void addDesignEvent(String eventId, double value) {
        if (initialized) events.add(eventId + "=" + value);
    }
}

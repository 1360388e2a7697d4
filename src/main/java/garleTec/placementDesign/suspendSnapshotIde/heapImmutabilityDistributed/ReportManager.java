package garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

/**
 * The app's own event report: it records the start-up and lifecycle steps and the game's named
 * values, sends the values not yet flushed to the report server, and answers which events it reports itself (the remote
 * setting "report_events", comma separated) so that the analytics SDK does not send them twice.
 */
public class ReportManager {
    private static final String TAG = "ReportManager";
    private static ReportManager instance;

    private final List<String> pending = new ArrayList<>();

    public static synchronized ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    public static boolean canSendNow(String event) {
        String events = RemoteConfig.lookupOrDefault("report_events", "");
        Set<String> own = new HashSet<>(Arrays.asList(TextUtils.split(events, ",")));
        return own.contains(event);
    }

    public static void reportPair(String key, String value) {
        getInstance().reportValue(key, value);
    }

    public synchronized void reportValue(String key, String value) {
        pending.add(key + "=" + value);
        AppLogger.logInfo(TAG, key + "=" + value);
    }

    /** Sends what is pending to the report server (the remote setting "report_url"), and starts again. */
    public synchronized void refresh() {
        String url = RemoteConfig.lookupOrDefault("report_url", "");
        if (!pending.isEmpty() && !TextUtils.isEmpty(url)) {
            new Reporter("POST").send(url, TextUtils.join("\n", pending));
        }
        pending.clear();
    }

    public void logEvent(Context context, String tag, String message) {
        AppLogger.logInfo(tag, message);
    }

    /** Reports one step of the popup sequence. */
    public void showPopupInSequence(String step, String detail) {
        AppLogger.logInfo(step, detail);
    }

    public synchronized void trackStart(String screen) {
        AppLogger.logInfo(TAG, "start " + screen);
    }

    public synchronized void trackResume(String screen) {
        AppLogger.logInfo(TAG, "resume " + screen);
    }

    public synchronized void trackPause(String screen) {
        AppLogger.logInfo(TAG, "pause " + screen);
    }

    public synchronized void trackStop(String screen) {
        AppLogger.logInfo(TAG, "stop " + screen);
    }
}

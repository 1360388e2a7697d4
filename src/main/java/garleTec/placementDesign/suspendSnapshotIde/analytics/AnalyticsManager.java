/*
 * Sends design events to GameAnalytics through one shared instance that registers itself with
 * AnalyticsDispatcher when the class loads. initialize reads an app key and a build secret from
 * laSoluCha settings, and marks the instance ready only when both are non-empty. Each event method
 * except logInfo then asks isEventValid, which needs that ready flag and a false answer from
 * ReportManager.canSendNow. logDesignEvent shortens and sanitizes its message and id before
 * joining them into one event string. Events logged before a successful initialize are dropped,
 * not queued.
 */
package garleTec.placementDesign.suspendSnapshotIde.analytics;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;

import decoder.StringDecoder;

public class AnalyticsManager extends AnalyticsBase {
    private static final String TAG = StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]);
    public static final String KEY_EVENT = StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]);
    public static final String KEY_ERROR = StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]);
    public static final String KEY_DESIGN = StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]);
    public static final String KEY_GAME_ID = StringDecoder.decodeSeedMiddle(new byte[0], (byte) 76, new byte[0]);
    public static final String KEY_SECRET = StringDecoder.decodeSeedMiddle(new byte[0], (byte) 76, new byte[0]);
    public static final String KEY_BUILD = StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]);
    public static final String KEY_VERSION = StringDecoder.decodeSeedMiddle(new byte[0], (byte) 76, new byte[0]);
    public static final String KEY_USER = StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]);
    public static final String KEY_SESSION = StringDecoder.decodeSeedMiddle(new byte[0], (byte) 76, new byte[0]);
    /**
     * Built eagerly in the static initializer, so the first use of the class runs the constructor
     * and its dispatcher registration once.
     */
    private static final AnalyticsManager instance = new AnalyticsManager();
    /**
     * Set only by initialize and never cleared; it is set before the build string and
     * GameAnalytics calls, so an exception in those steps still leaves it true.
     */
    private boolean initialized = false;

    private AnalyticsManager() {
        AnalyticsDispatcher.registerListener(StringDecoder.decodeSeedLast(new byte[0], new byte[0], (byte) 76), this);
    }

    public static AnalyticsManager getInstance() {
        return instance;
    }

    // Replaces every character not in the allowed set with '_'
    public static String sanitizeEventId(String eventId) {
        // Null or empty input returns an empty string rather than null.
        if (TextUtils.isEmpty(eventId)) {
            AppLogger.logVerbose(TAG, StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]));
            return "";
        }
        String VALID_SYMBOLS = StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]);
        int length = eventId.length();
        String result = eventId;
        // Scans the original string, while replace() swaps every occurrence of a disallowed char
        // in result at once, so repeats are logged again but change nothing more; if a space were
        // disallowed, "a b" would become "a_b".
        for (int i = 0; i < length; i++) {
            String symbol = String.valueOf(eventId.charAt(i));
            if (!VALID_SYMBOLS.contains(symbol)) {
                AppLogger.logDebug(TAG, StringDecoder.decodeSeedLast(new byte[0], new byte[0], (byte) 76) + symbol);
                result = result.replace(eventId.charAt(i), '_');
            }
        }
        AppLogger.logDebug(TAG, StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]) + result);
        return result;
    }

    public boolean isEventValid(String eventName) {
        if (!this.initialized) {
            return false;
        }
        // Inverted check: an event passes only when ReportManager.canSendNow returns false for its
        // name.
        return !ReportManager.canSendNow(eventName);
    }

    @Override // garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsBase
    public void initialize(Activity activity) {
        AppLogger.logDebug(TAG, StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]));
        try {
            String appKey = laSoluCha.getSetting(StringDecoder.decodeSeedMiddle(new byte[0], (byte) 76, new byte[0]));
            String buildSecret = laSoluCha.getSetting(StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]));
            // Both credentials are required; if either is missing, nothing is configured and the
            // flag keeps its previous value.
            if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(buildSecret)) {
                this.initialized = true;
                String buildName = laSoluCha.getSetting(StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]));
                int buildVersion = laSoluCha.getAppSubversion();
                // A positive subversion is appended to the build name after a separator; zero or a
                // negative value leaves the name unchanged.
                if (buildVersion > 0) {
                    buildName = buildName + StringDecoder.decodeSeedMiddle(new byte[0], (byte) 76, new byte[0]) + buildVersion;
                }
                String buildVersionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                // The build label joins the package's version name and the build name, and is set
                // before GameAnalytics.initialize runs.
                GameAnalytics.configureBuild(buildVersionName + StringDecoder.decodeSeedMiddle(new byte[0], (byte) 76, new byte[0]) + buildName);
                GameAnalytics.initialize(activity, appKey, buildSecret);
                AppLogger.logError(TAG, StringDecoder.decodeSeedMiddle(new byte[0], (byte) 76, new byte[0]) + appKey);
                AppLogger.logError(TAG, StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]));
            }
        } catch (Exception e) {
            // Any exception, such as NameNotFoundException from getPackageInfo, is reduced to its
            // message and logged, so this method never throws.
            AppLogger.logError(TAG, e.getMessage());
        }
    }

    @Override // garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsBase
    public void logValueEvent(String event, long value) {
        AppLogger.logDebug(TAG, StringDecoder.decodeSeedLast(new byte[0], new byte[0], (byte) 76));
        if (isEventValid(event)) {
            // The value is appended to the event name as text rather than passed as a numeric
            // value.
            GameAnalytics.addDesignEvent(event + StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]) + value);
        }
    }

    @Override // garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsBase
    public void logEvent(String event, String detail) {
        AppLogger.logDebug(TAG, StringDecoder.decodeSeedLast(new byte[0], new byte[0], (byte) 76));
        if (isEventValid(event)) {
            GameAnalytics.addDesignEvent(event);
        }
    }

    @Override // garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsBase
    public void logCountEvent(String event, int count) {
        AppLogger.logDebug(TAG, StringDecoder.decodeSeedMiddle(new byte[0], (byte) 76, new byte[0]));
        if (isEventValid(event)) {
            // This overload passes count as the event's numeric value instead of adding it to the
            // name.
            GameAnalytics.addDesignEvent(event, count);
        }
    }

    @Override // garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsBase
    public void logDesignEvent(String eventId, String message) {
        String trimmed;
        AppLogger.logDebug(TAG, StringDecoder.decodeSeedMiddle(new byte[0], (byte) 76, new byte[0]));
        if (isEventValid(eventId)) {
            // Messages of 32 chars or fewer pass through unchanged; longer ones keep their first
            // 31 chars, so a 40-char message becomes 31 chars.
            if (TextUtils.isEmpty(message) || message.length() <= 32) {
                trimmed = message;
            } else {
                trimmed = message.substring(0, 31);
            }
            // A null or empty message comes back as an empty string, so the check below adds no
            // suffix.
            String msg = sanitizeEventId(trimmed);
            AppLogger.logDebug(TAG, StringDecoder.decodeSeedLast(new byte[0], new byte[0], (byte) 76) + msg);
            String id = sanitizeEventId(eventId);
            if (!TextUtils.isEmpty(msg)) {
                // The message is added after a separator only when it is non-empty; otherwise the
                // sanitized id is sent by itself.
                id = id + StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]) + msg;
            }
            GameAnalytics.addDesignEvent(id);
            AppLogger.logError(TAG, StringDecoder.decodeSeedLast(new byte[0], new byte[0], (byte) 76) + id);
        }
    }

    @Override // garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsBase
    public void logMessageEvent(String event, String message) {
        AppLogger.logDebug(TAG, StringDecoder.decodeSeedLast(new byte[0], new byte[0], (byte) 76));
        if (isEventValid(event)) {
            GameAnalytics.addDesignEvent(event);
        }
    }

    @Override // garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsBase
    public void logInfo(String msg) {
        AppLogger.logDebug(TAG, StringDecoder.decodeSeedFirst((byte) 76, new byte[0], new byte[0]));
    }
}

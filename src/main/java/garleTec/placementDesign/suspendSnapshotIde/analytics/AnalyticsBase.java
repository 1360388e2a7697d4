/*
 * Defines the contract for an analytics backend: subclasses must implement initialize,
 * logCountEvent and logDesignEvent, while the lifecycle, logging, event and user-property hooks do
 * nothing unless overridden.
 */
package garleTec.placementDesign.suspendSnapshotIde.analytics;

import android.app.Activity;

public abstract class AnalyticsBase {

    /**
     * Package-private, so only classes in this package can call or override it.
     */
    abstract void initialize(Activity activity);

    void onResume(Activity activity) {
    }

    void onPause(Activity activity) {
    }

    void onDestroy(Activity activity) {
    }

    void logError(String message) {
    }

    void logInfo(String message) {
    }

    void logEvent(String event, String value) {
    }

    abstract void logCountEvent(String event, int value);

    void logValueEvent(String event, long value) {
    }

    void logMessageEvent(String event, String message) {
    }

    void setUserId(String userId) {
    }

    void setUserProperty(String key, String value) {
    }

    abstract void logDesignEvent(String eventId, String message);
}

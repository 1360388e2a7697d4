package garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed;

import android.content.Context;

import garleTec.functorSemantics.logging.AppLogger;

/** Records the app's start-up and lifecycle steps. */
public class ReportManager {
    private static ReportManager instance;

    public static synchronized ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    public void logEvent(Context context, String tag, String message) {
        AppLogger.logInfo(tag, message);
    }
}

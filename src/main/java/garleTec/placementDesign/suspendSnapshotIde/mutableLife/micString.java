/*
 * Entry points that take the current activity from benMuRefe.getActivity and post AdShowTask or
 * AdCloseTask to its UI thread, where both tasks share the static adDialog field.
 */
package garleTec.placementDesign.suspendSnapshotIde.mutableLife;

import android.app.Activity;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;
import garleTec.placementDesign.suspendSnapshotIde.loading.LoadingOverlay;

import decoder.StringDecoder;

/**
 * Shows and completes the shared loading dialog on the current activity's UI thread.
 */
public class micString {
    private static final String TAG = "micString";
    /**
     * Written by AdShowTask and read by AdCloseTask, both posted through runOnUiThread; it stays
     * null until the first show task runs.
     */
    static LoadingOverlay adDialog;

    /**
     * When no current activity is available, the show request is dropped, not queued.
     */
    public static void showAd() {
        Activity activity = benMuRefe.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new AdShowTask(activity));
            return;
        }
    }

    /**
     * Logs before looking up the activity, so the log entry appears even when no activity exists
     * and nothing is completed.
     */
    public static void calOpt() {
        AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)0xA3),StringDecoder.decodeKeyFirst((byte)0xA3,new byte[]{},new byte[]{}));
        Activity activity = benMuRefe.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new AdCloseTask(activity));
        }
    }
}

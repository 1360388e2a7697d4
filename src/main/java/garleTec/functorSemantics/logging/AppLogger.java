/*
 * A static logging facade in which each level method forwards its tag and message to the matching
 * android.util.Log call (v, d, i, w or e). The short aliases debug, log, logMessage, info, warn,
 * logWarn and error only delegate to those level methods. The one-argument logWarning and logError
 * overloads fill in the fixed TAG. Two helpers are not about logging: getAppContext reads the
 * context held by ProcessAwareApplication, and getBasePath turns a context's files directory into
 * a path string.
 */
package garleTec.functorSemantics.logging;

import android.content.Context;
import android.util.Log;

import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ProcessAwareApplication;

/** The project's static log facade: every level goes to android.util.Log. */
public final class AppLogger {
    /**
     * Tag used by the overloads that take no tag of their own.
     */
    private static final String TAG = "AppLogger";

    private AppLogger() { }

    public static void logVerbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void logVerbose(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void log(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logMessage(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void logWarning(String msg) {
        logWarning(TAG, msg);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        logWarning(tag, msg);
    }

    public static void warn(String tag, String msg) {
        logWarning(tag, msg);
    }

    public static void logError(String msg) {
        logError(TAG, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void error(String tag, String msg) {
        logError(tag, msg);
    }

    public static Context getAppContext() {
        return ProcessAwareApplication.getAppContext();
    }

    /** The app's own files folder. */
    public static String getBasePath(Context context) {
        // A null context throws NullPointerException here, since nothing checks it first.
        return context.getFilesDir().getPath();
    }
}

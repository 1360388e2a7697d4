package garleTec.placementDesign.suspendSnapshotIde;

import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.cipher.CipherUtils;

/** The app's bundled settings: each value is a string resource named by its key. */
public class laSoluCha {
    /** The game's listener for the exit dialog's steps (shown, confirmed, dismissed). */
    static ActionCallback actionCallback;
    /** True while the exit dialog is up. */
    static boolean exitDialogOpen = false;

    public static void registerCallback(ActionCallback callback) {
        actionCallback = callback;
    }

    /** The exit dialog was dismissed: the next request may show it again. */
    static void exitDialogClosed() {
        exitDialogOpen = false;
    }

    public static String getSetting(String key) {
        return getSetting(key, AppLogger.getAppContext());
    }

    public static String getSetting(String key, Context context) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** The checksum of a value (hex MD5), stored next to values the game must not have altered. */
    public static String encode(String value) {
        return CipherUtils.hexDigest("MD5", value);
    }

    /** The app's title. */
    public static String getAppTitle() {
        Context context = AppLogger.getAppContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The app's own folder and key name. */
    public static String lockSch() {
        return lockSch(AppLogger.getAppContext());
    }

    public static String lockSch(Context context) {
        return context.getPackageName();
    }

    /** The app's store page, the link that a share carries. */
    public static String getStoreLink() {
        return "https://play.google.com/store/apps/details?id=" + AppLogger.getAppContext().getPackageName();
    }

    /** The current local time as text, also used in file names. */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /** A byte count as short readable text with its unit. */
    public static String formatSize(long bytes) {
        return Formatter.formatFileSize(AppLogger.getAppContext(), bytes);
    }

    /** The Android version the device runs. */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // Analytics and attribution (listDataLoa, AttributionTracker)
    private static final ExecutorService taskExecutor = Executors.newSingleThreadExecutor();
    /** When the remote settings last arrived; no fetch of them exists yet, so it stays 0. */
    static long lastFetchTime = 0L;

    /** Runs the task off the main thread. */
    public static void scheduleTask(Runnable task) {
        taskExecutor.execute(task);
    }

    public static long getLastFetchTime() {
        return lastFetchTime;
    }

    /** True once the remote settings have arrived. */
    public static boolean isReady() {
        return lastFetchTime > 0L;
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The app's version code, reported as the build's sub-version. */
    public static int getAppSubversion() {
        Context context = AppLogger.getAppContext();
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The events sent to attribution: the bundled comma-separated list. */
    public static Collection<String> getTrackedEvents() {
        return Arrays.asList(getSetting("tracked_events").split(","));
    }

    /** The bundled switch for the second-launch attribution events. */
    public static boolean isSecondaryTrackingEnabled() {
        return Boolean.parseBoolean(getSetting("secondary_tracking"));
    }
}

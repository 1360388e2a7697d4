package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import garleTec.functorSemantics.depvufco.exitutil.MessageHelper;
import solraLin.clonPse.chainLockRes.projOverride;

/** The platform hub that the game calls. */
public class benMuRefe {
    /** The vibration pattern: durations (off, on, off, ...), closed by the final pause and 0 once. */
    static List<Long> patternDurations = null;
    static boolean patternFinalized = false;
    static long finalDuration = 0L;
    /** Length of the playing pattern, less its skipped leading entries; 0 when cancelled. */
    static long totalDuration = 0L;
    static int skipCount = 0;
    static long lastCheckTime = 0L;
    static Handler handler = null;
    /** The delayed pattern start that a cancel removes. */
    static Runnable patternTask = null;

    /** The text last read from the clipboard, for the game. */
    static String clipboardText = "";

    public static Activity getActivity() {
        return projOverride.getCurrentActivity();
    }

    /** Runs the task on the game's thread. */
    static void postTask(Runnable task) {
        projOverride.post(task);
    }

    /** Shows a short message to the user. */
    public static void showMessage(String text) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> MessageHelper.showShortToast(activity, text));
    }

    /** Asks the user to confirm leaving the game; a second request waits for the open dialog. */
    public static void showExitDialog() {
        Activity activity = getActivity();
        if (activity == null || laSoluCha.exitDialogOpen) {
            return;
        }
        laSoluCha.exitDialogOpen = true;
        activity.runOnUiThread(new PlatformTask());
    }

    public static void vibrate(long milliseconds) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new VibrateTask(activity, milliseconds));
    }

    /** Appends one duration to the pattern (off, on, off, ...); starts a new pattern after a cancel. */
    public static void addVibration(long milliseconds) {
        if (patternDurations == null) {
            patternDurations = new ArrayList<>();
            patternFinalized = false;
        }
        patternDurations.add(milliseconds);
    }

    /** Plays the pattern now, once or repeating. */
    public static void playVibration(boolean repeat) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new StartVibrationTask(activity, repeat));
    }

    /** Plays the pattern after the delay, once or repeating. */
    public static void playVibration(boolean repeat, long delay) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DelayedCacheUpdater(activity, repeat, delay));
    }

    /** Stops the vibration and drops the pattern. */
    public static void cancelVibration() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new VibratorCancelTask(activity));
        patternDurations = null;
    }

    public static void copyToClipboard(String text) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ClipboardCopyTask(activity, text));
    }

    /** Reads the clipboard; the text reaches the game's thread, where getClipboardText returns it. */
    public static void readClipboard() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ClipboardReadTask(activity));
    }

    static void poiInterpreterDirectory(String text) {
        clipboardText = text;
    }

    public static String getClipboardText() {
        return clipboardText;
    }

    /** Starts another app's activity by its package and class names. */
    public static void launchApp(String packageName, String className) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ComponentLaunchTask(packageName, className));
    }

    /** Saves the image file at the path to the gallery and tells the user. */
    public static void saveImage(String path) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new SaveImageTask(activity, path));
    }
}

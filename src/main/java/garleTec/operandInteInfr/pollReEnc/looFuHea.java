/*
 * Static bridge between the current activity and native code. Share requests from five public
 * entry points are wrapped in task objects and posted to the main looper after 50 ms. Each request
 * then runs through UiThreadTask on the activity that was current when it was posted. initSession
 * must run first. It registers ClientCallbackDispatcher so that share reports come back through
 * postToActivity into the native funChain. It also queues the store link and the app title.
 * Lifecycle calls are forwarded to ShareLauncher. baseInheritance starts the native
 * clientStreamIntegrate only after ShareLauncher.launchShare succeeds.
 */
package garleTec.operandInteInfr.pollReEnc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.share.ShareState;
import garleTec.placementDesign.suspendSnapshotIde.share.ShareLauncher;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import solraLin.clonPse.chainLockRes.projOverride;

import strings.StringDecoder;

/**
 * Integration call bridge: interacts with the host via a JNI-compatible bridge.
 */
public class looFuHea {
    private static final String LOG_TAG = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 0xbb);
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    private static final int CODE_FIRST = 101;
    private static final int CODE_SECOND = 102;
    private static final int POST_DELAY_MS = 50;

    /**
     * Shared mutable state; positiveButtonText is read each time a confirm dialog is built.
     */
    static String cachedUrl = "";
    static String cachedToken = "";
    static String positiveButtonText = "";
    static int retryCount = 0;

    /**
     * Native entry point that StreamTask calls once a share launch succeeds.
     */
    @SuppressLint("NamingConventionWarning")
    static native void clientStreamIntegrate();

    /**
     * Only checks that an activity exists and does not pass it on; projOverride.runTask receives
     * just the task, and with no activity the task is dropped without logging.
     */
    private static void runIfActivityAvailable(Runnable task) {
        Activity activity = projOverride.getCurrentActivity();
        if (activity != null) {
            projOverride.runTask(task);
        }
    }

    /**
     * Unlike runIfActivityAvailable, a missing activity is logged as an error before the task is
     * dropped.
     */
    private static void postToUiThreadDelayed(Runnable task) {
        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) {
            AppLogger.logError(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 0xbb, new byte[]{}, new byte[]{}));
            return;
        }
        // The activity is captured now, not after the delay, so the task runs on this activity
        // even if another one becomes current within the 50 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new UiThreadTask(activity, task), POST_DELAY_MS);
    }

    public static void coLisDevice(String s) {
        postToUiThreadDelayed(new ShareTextTask(s));
    }

    public static void scheFramework(String s) {
        postToUiThreadDelayed(new ShareImageTask(s));
    }

    public static void evFlRef(String s) {
        postToUiThreadDelayed(new ShareSubjectTask(s));
    }

    public static void deOrdinaryCo(String s) {
        postToUiThreadDelayed(new ShareLinkTask(s));
    }

    public static void eventHandle(String s) {
        postToUiThreadDelayed(new ShareLabelTask(s));
    }

    /**
     * The dialog cannot be cancelled by back press or outside touch, so the positive button is the
     * only way to close it.
     */
    private static void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        AppLogger.logError(LOG_TAG, StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 0xbb));
        Activity activity = projOverride.getCurrentActivity();
        if (activity != null) {
            Dialog dialog = new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(positiveButtonText, listener)
                    .create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            AppLogger.logError(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 0xbb, new byte[]{}, new byte[]{}));
        }
    }

    private static void showMessageDialog(String message) {
        showConfirmDialog(message, new EmptyClickListener());
    }

    /**
     * Forwards pause and resume events so that ShareLauncher tracks the activity's lifecycle.
     */
    public static void pauseWithActivity(Activity activity) {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 0xbb));
        ShareLauncher.onActivityPaused(activity);
    }

    public static void startWithActivity(Activity activity) {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 0xbb, new byte[] {}));
        ShareLauncher.onActivityResumed(activity);
    }

    static void postToActivity(Runnable task) {
        runIfActivityAvailable(task);
    }

    /**
     * The callback is registered before attach, so reports raised after attach reach the
     * dispatcher.
     */
    public static void initSession(Activity activity) {
        AppLogger.logInfo(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 0xbb), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 0xbb, new byte[] {}));
        ShareState.setCallback(new ClientCallbackDispatcher());
        ShareLauncher.attach(activity);
        // Both tasks use the same 50 ms delay on one looper, so the link task runs before the
        // title task.
        deOrdinaryCo(laSoluCha.getStoreLink());
        evFlRef(laSoluCha.getAppTitle());
    }

    /**
     * Receives share reports from ClientCallbackDispatcher on the path set up by postToActivity.
     */
    @SuppressLint("NamingConventionWarning")
    static native void funChain(String cb, int status, String message);

    public static void baseInheritance() {
        AppLogger.logError(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 0xbb), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) 0xbb));
        // A false result from launchShare stops here, and the native stream is never started.
        if (!ShareLauncher.launchShare()) return;
        runIfActivityAvailable(new StreamTask());
    }
}

/*
 * Static entry points that run dialog work on benMuRefe's current activity. Most take text and
 * post a task such as PositiveButtonTask or TitleUpdateTask through runOnUiThread, returning
 * quietly when no activity is present. State is shared through static fields: a reused
 * AlertDialog.Builder with its first-run flag, and the input view. registerPair and metaButt go
 * through benMuRefe.postTask instead.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.EditText;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

public class tempLite {
    /**
     * This is held as a View but read as an EditText in messageSu. Null means the input view is
     * not set up yet, or was dropped by targetMult.
     */
    static View editView = null;
    static boolean firstRun = true;
    /**
     * Created by initDialog, and rebuilt when the activity it was made for is no longer
     * benMuRefe's current one.
     */
    static AlertDialog.Builder dialogBuilder = null;
    static int pendingIndex = 0;

    public static void bytBinding(String text) {
        Activity expectedTop = benMuRefe.getActivity();
        if (expectedTop == null) {
            return;
        }
        expectedTop.runOnUiThread(new PositiveButtonTask(text));
    }

    public static void directiveDebuggerBinding(String text) {
        Activity expectedTop = benMuRefe.getActivity();
        if (expectedTop == null) {
            return;
        }
        expectedTop.runOnUiThread(new TitleUpdateTask(text));
    }

    public static void handlerTarget(String text) {
        Activity expectedTop = benMuRefe.getActivity();
        if (expectedTop == null) {
            return;
        }
        expectedTop.runOnUiThread(new NeutralButtonTask(text));
    }

    public static void inlineExplicit() {
        Activity expectedTop = benMuRefe.getActivity();
        if (expectedTop == null) {
            return;
        }
        expectedTop.runOnUiThread(new ShowDialogTask());
    }

    private static void initDialog() {
        // The existing builder is kept when its context wraps the current activity. On the first
        // run, or after the activity changes, a new non-cancelable builder replaces it.
        if (!firstRun && ((ContextWrapper) dialogBuilder.getContext()).getBaseContext() == benMuRefe.getActivity()) {
            return;
        }
        String message = StringDecoder.decodeBytesFirst(new byte[]{}, (byte) 103, new byte[]{});
        AppLogger.logWarning(tempLite.class.getName(), message);
        dialogBuilder = new AlertDialog.Builder(benMuRefe.getActivity());
        // firstRun is cleared only here, so the context check above runs only once a builder
        // exists.
        firstRun = false;
        dialogBuilder.setCancelable(false);
    }

    @SuppressLint("NamingConventionWarning")
    static native void mosRegister(int first, int second);

    static void ensureDialog() {
        initDialog();
    }

    public static void raLo(String text) {
        Activity expectedTop = benMuRefe.getActivity();
        if (expectedTop == null) {
            return;
        }
        expectedTop.runOnUiThread(new NegativeButtonTask(text));
    }

    static void registerPair(int first, int second) {
        String firstPrefix = StringDecoder.decodeBytesLast(new byte[]{}, new byte[]{}, (byte) 103);
        StringBuilder sb = new StringBuilder();
        String firstPart = sb.append(firstPrefix).append(String.valueOf(first)).toString();
        String secondPrefix = StringDecoder.decodeBytesLast(new byte[]{}, new byte[]{}, (byte) 103);
        StringBuilder sb2 = new StringBuilder();
        String message = sb2.append(firstPart).append(secondPrefix).append(String.valueOf(second)).toString();
        AppLogger.logWarning(tempLite.class.getName(), message);
        // The message is built and logged on the calling thread, and the two values are handed to
        // RegisterRunnable.
        benMuRefe.postTask(new RegisterRunnable(first, second));
    }

    private static void setupInputView() {
        Activity expectedTop = benMuRefe.getActivity();
        if (expectedTop == null) {
            return;
        }
        expectedTop.runOnUiThread(new InputViewSetupTask());
    }

    /**
     * Returns an empty string rather than null when no input view exists.
     */
    public static String messageSu() {
        String text;
        if (editView != null) {
            text = ((EditText) editView).getText().toString();
            AppLogger.logWarning(tempLite.class.getName(),
                    StringDecoder.decode((byte) 103, new byte[]{}, new byte[]{}) + text);
        } else {
            text = "";
        }
        return text;
    }

    public static void metaButt(int index) {
        benMuRefe.postTask(new AssignIntTask(index));
    }

    public static void solutionSu(String text) {
        Activity expectedTop = benMuRefe.getActivity();
        if (expectedTop == null) {
            return;
        }
        expectedTop.runOnUiThread(new MessageUpdateTask(text));
    }

    public static void streamPrinterLibrary(String text) {
        Activity expectedTop = benMuRefe.getActivity();
        if (expectedTop == null) {
            return;
        }
        // Setup is queued before the text task, and runOnUiThread keeps that order. The view
        // therefore exists by the time TextUpdateTask runs.
        if (editView == null) {
            setupInputView();
        }
        expectedTop.runOnUiThread(new TextUpdateTask(text));
    }

    public static void targetMult(boolean enabled) {
        // Only true has an effect: it drops the current input view and queues a fresh setup. False
        // leaves everything unchanged.
        if (true == enabled) {
            String prefix = StringDecoder.decodeBytesFirst(new byte[]{}, (byte) 103, new byte[]{});
            StringBuilder sb = new StringBuilder();
            String message = sb.append(prefix).append(enabled).toString();
            AppLogger.logWarning(tempLite.class.getName(), message);
            editView = null;
            setupInputView();
        }
    }
}

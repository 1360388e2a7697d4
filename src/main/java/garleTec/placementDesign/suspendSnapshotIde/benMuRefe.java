package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.unity3d.player.UnityPlayer;

import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import garleTec.functorSemantics.depvufco.exitutil.MessageHelper;
import garleTec.functorSemantics.logging.AppLogger;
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

    /** The app's folder under external storage, "/" + laSoluCha.lockSch() (set by the device id). */
    public static String storagePath = "";

    /** The engine's current activity, or while it has none yet (the host's onCreate) the one the start hub holds. */
    public static Activity getActivity() {
        Activity current = projOverride.getCurrentActivity();
        return current != null ? current : SplashScreen.getActivity();
    }

    // The splash over the host's view: SplashScreen.showOverlay puts it up, hideSplash takes it down when
    // the game is ready. The Animation* helpers and SplashHideTask work on these.
    static OverlayListener listener;
    static ViewGroup containerLayout;
    static View backgroundView, loadingView, textContainer, messageView;
    static boolean loading, animationStarted;

    /** Puts the splash over {@code layout}: a plain background, the spinner frames and the app's title, faded in. */
    static void showSplash(ViewGroup layout, OverlayListener overlayListener) {
        Activity activity = (Activity) layout.getContext();
        listener = overlayListener;
        containerLayout = layout;
        loading = false;
        animationStarted = false;
        ViewGroup.LayoutParams full = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backgroundView = new View(activity);
        backgroundView.setBackgroundColor(Color.BLACK);
        layout.addView(backgroundView, full);

        AnimationDrawable frames = new AnimationDrawable();
        try {
            for (String name : activity.getAssets().list("loading")) {
                frames.addFrame(new BitmapDrawable(activity.getResources(), BitmapFactory.decodeStream(activity.getAssets().open("loading/" + name))), 100);
            }
        } catch (Exception e) {
            AppLogger.logError("benMuRefe", e.getMessage());
        }
        frames.setOneShot(false);
        ImageView spinner = new ImageView(activity);
        spinner.setImageDrawable(frames);
        loadingView = spinner;
        int size = (int) (80 * activity.getResources().getDisplayMetrics().density + .5f);
        layout.addView(loadingView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        loadingView.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStarter(frames));

        FrameLayout text = new FrameLayout(activity);
        TextView message = new TextView(activity);
        message.setText(laSoluCha.getAppTitle());
        message.setTextColor(Color.WHITE);
        text.addView(message, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        textContainer = text;
        messageView = message;
        layout.addView(textContainer, full);

        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        fadeIn.setAnimationListener(new AnimationStartListener());
        backgroundView.startAnimation(fadeIn);
        AlphaAnimation textIn = new AlphaAnimation(0f, 1f);
        textIn.setDuration(300);
        textIn.setAnimationListener(new AnimationEndHandler(text));
        textContainer.startAnimation(textIn);
    }

    /** While the game loads, the message keeps fading out and in. */
    static void resumeFade(FrameLayout layout, View message) {
        if (loading && message != null && message.getParent() == layout) {
            AlphaAnimation pulse = new AlphaAnimation(1f, 0.3f);
            pulse.setDuration(600);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            message.startAnimation(pulse);
        }
    }

    /** Fades the splash out; AnimationViewRemover then takes its views off the host. */
    static void fadeOutSplash() {
        if (containerLayout == null || loadingView == null) {
            return;
        }
        loading = false;
        messageView.clearAnimation();
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(300);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new AnimationViewRemover(loadingView));
        loadingView.startAnimation(fadeOut);
    }

    /** The game is ready: the splash goes. */
    public static void hideSplash() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new SplashHideTask());
        }
    }

    static native void relationalDest(String name, String path, int count);

    /** Tells the game: the message goes to the named receiver's method. */
    public static void showMessage(String receiver, String message) {
        UnityPlayer.UnitySendMessage(receiver, message, "");
    }

    public static void showMessage(String receiver, String message, int value) {
        UnityPlayer.UnitySendMessage(receiver, message, String.valueOf(value));
    }

    /** Records an ad/analytics event. */
    public static void reportEvent(String event, String value) {
        ReportManager.getInstance().logEvent(getActivity(), event, value);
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

    /** Shows a message to the user for the toast duration given (0 short, 1 long). */
    public static void showMessage(String text, int duration) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> android.widget.Toast.makeText(activity, text, duration).show());
    }

    /** Asks the user to confirm leaving the game; a second request waits for the open dialog. */
    public static void showExitDialog() {
        Activity activity = getActivity();
        if (activity == null || laSoluCha.exitDialogOpen) {
            return;
        }
        laSoluCha.exitDialogOpen = true;
        activity.runOnUiThread(new ExitDialogTask());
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
        activity.runOnUiThread(new DelayedVibrationTask(activity, repeat, delay));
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

    static void setClipboardText(String text) {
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

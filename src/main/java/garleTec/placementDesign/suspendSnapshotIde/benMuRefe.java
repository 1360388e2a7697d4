package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import garleTec.functorSemantics.logging.AppLogger;

import solraLin.clonPse.chainLockRes.projOverride;

/** The platform hub that the game calls. */
public class benMuRefe {
    /** The app's folder under external storage, "/" + laSoluCha.lockSch() (set by the device id). */
    public static String storagePath = "";

    /** The engine's current activity, or while it has none yet (the host's onCreate) the one the start hub holds. */
    public static Activity getActivity() {
        Activity current = projOverride.getCurrentActivity();
        return current != null ? current : SplashScreen.getActivity();
    }

    // The splash over the host's view: SplashScreen.showOverlay puts it up, hideSplash takes it down when
    // the game is ready. The Animation* helpers and ResetTask work on these.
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
        message.setText(laSoluCha.pairMagiPass());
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
    static void refreshOverlay() {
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
            activity.runOnUiThread(new ResetTask());
        }
    }

    static native void relationalDest(String name, String path, int count);
}

/*
 * Hosts a Unity game in an activity that builds its own view stack: a root container holding a
 * surface host, which a deferred main-looper task later fills with a hidden text field, a GL view
 * and three relative-layout overlay layers. A static instance field lets static entry points post
 * work onto the UI thread of the live activity. Pause, resume and focus callbacks reach the
 * subsystem helpers only while SplashScreen.running is false. On API 35 and above the content is
 * wrapped in a LinearLayout with black bars sized to the display cutout, re-laid out on each
 * rotation refresh.
 */
package solraLin.clonPse.chainLockRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.h1SwfnTVesaC_2;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Timer;
import java.util.TimerTask;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.StringUtil;
import garleTec.placementDesign.suspendSnapshotIde.delFractalFlush;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;
import garleTec.placementDesign.suspendSnapshotIde.OverlayListener;
import garleTec.placementDesign.suspendSnapshotIde.SplashScreen;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;
import garleTec.placementDesign.suspendSnapshotIde.taskQueue.MainLooperHelper;

import codec.StringDecoder;

/**
 * Abstract base for the game activity; runOnGlThread is the dispatcher method shown here, and it
 * queues work on the GL view's render thread.
 */
public abstract class BaseUnityActivity extends UnityPlayerActivity implements TaskDispatcher, garleTec.placementDesign.suspendSnapshotIde.TaskDispatcher {
    /** The current activity instance. */
    static BaseUnityActivity instance = null;
    /** Log tag. */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{});

    /** Root container that hosts the surface host. */
    protected OverlayFrameLayout contentView = null;

    /** Holds the text overlay, the GL surface and the overlay layers. */
    protected OverlayFrameLayout surfaceHost = null;

    /**
     * Created invisible inside the deferred build task and attached to the GL view, so it stays
     * null until that task has run.
     */
    protected ConfigurableEditText overlayView;

    /**
     * Null until the deferred build task runs, and reset to null in onDestroy when cleanup is
     * enabled; runOnGlThread drops runnables while it is null.
     */
    GameGlView glView = null;

    /**
     * The three layers are added to surfaceHost after the GL view in the order A, B, C, so C draws
     * on top; A backs overlayManager and C is handed to SplashScreen as its root layout.
     */
    protected RelativeLayout overlayLayerA = null;
    /**
     * onUnityPlayerUnloaded uses this layer's presence as the sign that the deferred build task
     * has run.
     */
    protected RelativeLayout overlayLayerB = null;
    protected RelativeLayout overlayLayerC = null;

    /**
     * Built only by buildLayout on API 35 and above; on older versions it stays null and
     * applyLayoutForOrientation returns early.
     */
    protected LinearLayout rootLayout = null;

    /**
     * Holds the last focus state reported while the splash was not running; refreshImmersiveMode
     * chooses its branch from it.
     */
    private boolean windowFocused = false;

    /** Receives the messages posted by inlineExplicit. */
    MessageHandler handler = null;

    immuGlobalIm globalState = null;

    private StateCallback callback;

    /** Touch router attached to the GL view. */
    protected TouchRouter inputRouter = null;

    /**
     * Must be assigned before the deferred build task runs, because createGlView indexes it
     * directly; element 3 above zero switches the surface to a translucent format.
     */
    int[] eglConfig = null;

    private reExplicitRandom overlayManager = null;

    /**
     * When true, applyImmersiveUi returns without touching the system UI flags; set through
     * setImmersiveDisabled.
     */
    private boolean immersiveDisabled = false;

    refeRepresentMiddleware displayMiddleware = null;

    /**
     * One-shot flag, cleared by the first refreshImmersiveMode call on either branch, so the input
     * router's initialization is queued only if that first call arrives while the window is
     * unfocused.
     */
    private boolean needsInit = true;

    /**
     * Lays the root layout out around the display cutout, and acts only on API 35 and above. A
     * rotation equal to the last applied one is skipped, and the method also returns if the root
     * layout or either bar is not built yet.
     */
    private void applyLayoutForOrientation(int rotation) {
        if (Build.VERSION.SDK_INT >= 35) {
            if (orientation == rotation) {
                AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
                return;
            }

            if (rootLayout == null || topBar == null || bottomBar == null) {
                return;
            }

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            Insets windowInsets = getWindowManager().getCurrentWindowMetrics().getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout());

            // Cutout thickness is the larger inset on each axis; for example insets left 0, right
            // 0, top 80, bottom 0 give width 0 and height 80.
            int cutoutWidth = Math.max(windowInsets.left, windowInsets.right);
            int cutoutHeight = Math.max(windowInsets.top, windowInsets.bottom);

            AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35) + cutoutWidth + StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}) + cutoutHeight);
            // Both bars get the same cutoutWidth by cutoutHeight size; only one is visible at a
            // time below.
            topBar.setLayoutParams(new LinearLayout.LayoutParams(cutoutWidth, cutoutHeight));
            topBar.setBackgroundColor(Color.BLACK);
            bottomBar.setLayoutParams(new LinearLayout.LayoutParams(cutoutWidth, cutoutHeight));
            bottomBar.setBackgroundColor(Color.BLACK);
            // The cast holds because buildLayout adds contentView to the LinearLayout rootLayout
            // before this method first runs.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();

            // Rotation 90 lays out horizontally with the first child, the top bar, visible before
            // the content; rotation 270 shows the bottom bar after the content; every other
            // rotation stacks the top bar above the content vertically.
            if (rotation == Surface.ROTATION_90) {
                AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
                rootLayout.setOrientation(LinearLayout.HORIZONTAL);
                topBar.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
            }
            else if (rotation == Surface.ROTATION_270) {
                AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
                rootLayout.setOrientation(LinearLayout.HORIZONTAL);
                topBar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
            } else {
                AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
                rootLayout.setOrientation(LinearLayout.VERTICAL);
                topBar.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
            }
            // The content area shrinks by the cutout on both axes; with 1080 by 2400 metrics and
            // the 0 by 80 cutout above, contentView becomes 1080 wide and 2320 tall.
            layoutParams.height = dm.heightPixels - cutoutHeight;
            layoutParams.width = dm.widthPixels - cutoutWidth;

            contentView.setLayoutParams(layoutParams);
            // Recorded only after the layout is applied, so the early-return paths leave it
            // unchanged and a later call tries again.
            orientation = rotation;

            rootLayout.requestLayout();
            rootLayout.invalidate();
        }
    }

    /**
     * Synchronized on the class; posts a ShowPlayerTask to the UI thread of the current instance,
     * or logs and does nothing when there is none.
     */
    public static synchronized void foBusinessQueue() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));
        Activity activity = instance;

        if (activity == null) {
            AppLogger.logError(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
            return;
        }

        activity.runOnUiThread(new ShowPlayerTask());
    }

    /**
     * Returns the static instance, which is null before onCreate and after a cleanup-enabled
     * onDestroy.
     */
    public static Context getContext() {
        return instance;
    }

    /**
     * Cancelled and cleared together at the end of onDestroy, whether or not cleanup is enabled.
     */
    static Timer heartbeatTimer;
    static TimerTask heartbeatTask;
    static long timerPeriod = 166L;
    /** Frame interval that the game sets (applyScale); the renderer holds each frame to it. */
    static long timeoutMillis = 0L;

    /**
     * Returns true only if Build.PRODUCT equals the first decoded string or contains either of the
     * other two; a null product gives false.
     */
    private static boolean isEmulatorDevice() {
        String buildModel = Build.MODEL;
        String buildProduct= Build.PRODUCT;
        boolean goldfish = false;
        if (buildProduct != null) {
            goldfish = buildProduct.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35))
                    || buildProduct.contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35)) || buildProduct.contains(StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
        }
        return goldfish;
    }

    /**
     * Hands the duration to a FrameDurationTask on the UI thread; nothing happens apart from an
     * error log while there is no instance.
     */
    public static void applyScale(float duration) {
        Activity activity = instance;

        if (activity == null) {
            AppLogger.logError(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
            return;
        }

        activity.runOnUiThread(new FrameDurationTask(duration));
    }

    /**
     * Clears SplashScreen.running on the calling thread before the cleanup task is posted, so from
     * then on onPause, onResume and onWindowFocusChanged take their subsystem paths again.
     */
    public static synchronized void subscriptControl() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));

        if (instance == null) {
            AppLogger.logError(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
            return;
        }

        SplashScreen.running = false;

        instance.runOnUiThread(new ViewCleanupTask());
    }

    static native int[] mostDialogClas();

    /**
     * On focus it re-applies the immersive flags, resumes the overrides and resumes the GL view;
     * called from resumeSubsystems and from focus changes.
     */
    private void refreshImmersiveMode() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));

        if (windowFocused) {
            AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
            needsInit = false;
            applyImmersiveUi();
            projOverride.resumeOverrides();

            if (glView != null) {
                glView.onResume();
            }
        }

        // Runs at most once and only when unfocused; the initialization goes to the GL thread
        // through runOnGlThread, so it is dropped if the GL view does not exist yet.
        if (needsInit && !windowFocused) {
            needsInit = false;
            AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));

            runOnGlThread(new Runnable() {
                public void run() {
                    inputRouter.initialize();
                }
            });
        }
    }

    public void setCallback(StateCallback callback) {
        this.callback = callback;
    }

    /**
     * Counterpart of pauseSubsystems: takes audio focus, attaches the overrides, applies immersive
     * flags, then lets refreshImmersiveMode resume the GL view only if the window is focused, and
     * finally notifies SplashScreen.
     */
    protected void resumeSubsystems() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));
        hasGenNe.requestAudioFocus(this);
        projOverride.attachActivity(this);
        applyImmersiveUi();
        refreshImmersiveMode();
        SplashScreen.onResume(this);
    }

    @Override
    public void runOnGlThread(Runnable r) {
        // Reading the field once into a local keeps the null check and the queueEvent call on the
        // same object even if onDestroy clears the field in between.
        GLSurfaceView view = glView;
        if (view != null) {
            view.queueEvent(r);
        }
    }

    public void setImmersiveDisabled(boolean value) {
        immersiveDisabled = value;
    }

    public GameGlView getGlView() {
        return glView;
    }

    /**
     * Wraps the pair in a LogMessage with what set to 1 and sends it to the handler, which must be
     * non-null by the time this is called.
     */
    @Override
    public void inlineExplicit(String tag, String message) {
        Message obtainedMessage = new Message();
        obtainedMessage.what = 1;
        obtainedMessage.obj = new LogMessage(tag, message);

        handler.sendMessage(obtainedMessage);
    }

    /**
     * Undoes resumeSubsystems: releases audio focus, detaches and pauses the overrides, pauses the
     * GL view if present, then notifies SplashScreen.
     */
    protected void pauseSubsystems() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
        hasGenNe.abandonAudioFocus(this);
        projOverride.detachActivity(this);
        projOverride.pauseOverrides();

        if (glView != null) {
            glView.onPause();
        }
        SplashScreen.onPause(this);
    }

    /**
     * Requests sticky immersive mode with a stable full-screen layout; a NullPointerException from
     * the window or decor view is logged instead of being thrown.
     */
    protected void applyImmersiveUi() {
        if (immersiveDisabled) {
            return;
        }

        try {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (NullPointerException npe) {
            AppLogger.logError(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}), npe);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{})
                + requestCode + StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{})
                + resultCode);

        // Each listener from the overrides sees the result first, then SplashScreen, then the
        // Unity base class.
        for (PreferenceManager.OnActivityResultListener listener : projOverride.getActivityResultListeners()) {
            listener.onActivityResult(requestCode, resultCode, data);
        }

        SplashScreen.handleActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A launch that is not the task root finishes at once without touching instance, so the
     * running root activity keeps its static state. Otherwise the steps below run in order, each
     * bracketed by a report event.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));

        if (!isTaskRoot()) {
            ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
            finish();
            AppLogger.logVerbose(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
            // Edits to the LayoutParams returned by getAttributes take effect only once they are
            // passed back through setAttributes.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            h1SwfnTVesaC_2.zvuO5xlfmBte(attributes, 2);
            getWindow().setAttributes(attributes);
            ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
        }
        // Set before SplashScreen and the view build run, because the deferred build task and the
        // static entry points read instance.
        instance = this;
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
        SplashScreen.attachActivity(instance);
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));
        applyImmersiveUi();
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
        SplashScreen.setUiDispatcher(instance);
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
        SplashScreen.onCreate(instance, savedInstanceState);
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));
        MainLooperHelper.postOrdered(new InitTask(this), 20, true);
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
        // Builds and installs the view hierarchy; the GL view and overlay layers arrive later from
        // the task it posts.
        buildContentView();
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
        // Pan mode shifts the window for the soft keyboard instead of resizing the layout, and the
        // volume keys control the music stream.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        ReportManager.getInstance().logEvent(getApplicationContext(), LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
    }

    @Override
    protected void onDestroy() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
        // A non-root activity only calls super, leaving the GL view, static instance and timer of
        // the root activity alone.
        if (!isTaskRoot()) {
            AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
            super.onDestroy();
            return;
        }
        if (RemoteConfig.isCleanupEnabled()) {
            if (glView != null) {
                // Without a preserved EGL context, the onPause call releases the GL context
                // instead of holding it.
                glView.setPreserveEGLContextOnPause(false);
                glView.onPause();

                if (glView.getHolder() != null) {
                    // The GL view is its own surface-holder callback, so removing it stops further
                    // surface events reaching it before the surface is released.
                    glView.getHolder().removeCallback(getGlView());
                    if (glView.getHolder().getSurface() != null) {
                        glView.getHolder().getSurface().release();
                    }
                }

                glView = null;
            }
        }
        super.onDestroy();
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));
        loadIdeProfile.callbackIteration();
        SplashScreen.onDestroy(this);
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
        // The main-looper helper is shut down after SplashScreen is destroyed and before the views
        // are cleared.
        MainLooperHelper.getInstance().shutdown();
        if (RemoteConfig.isCleanupEnabled()) {
            // Clear the view hierarchy.
            if (contentView != null) {
                contentView.removeAllViews();
                contentView = null;
            }

            if (overlayLayerA != null) {
                overlayLayerA.removeAllViews();
                overlayLayerA = null;
            }

            if (overlayLayerC != null) {
                overlayLayerC.removeAllViews();
                overlayLayerC = null;
            }

            if (surfaceHost != null) {
                surfaceHost.removeAllViews();
                surfaceHost = null;
            }

            // Cleared only under cleanup; with cleanup disabled, instance keeps referring to this
            // destroyed activity.
            instance = null;
        }
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }

        if (heartbeatTask != null) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
        // The main-looper helper is paused on every call; the subsystems pause only when the
        // splash is not running, directly on the main thread or through an ordered post otherwise.
        MainLooperHelper.getInstance().pause();

        if (!SplashScreen.running) {
            if (MainLooperHelper.isOnMainThread()) {
                AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));
                pauseSubsystems();
            } else {
                AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
                MainLooperHelper.postOrdered(new Runnable() {
                    @Override
                    public void run() {
                        pauseSubsystems();
                    }
                }, 1000, false);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
        // Mirrors onPause: the helper resumes on every call, and resumeSubsystems runs only when
        // the splash is not running, directly or through a deferred post.
        MainLooperHelper.getInstance().resume();

        if (!SplashScreen.running) {
            if (MainLooperHelper.isOnMainThread()) {
                AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35));
                resumeSubsystems();
            } else {
                AppLogger.logInfo(LOG_TAG, StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
                MainLooperHelper.postDeferred(new Runnable() {
                    @Override
                    public void run() {
                        resumeSubsystems();
                    }
                }, 70, false, true);
            }

        }
    }

    @Override
    public void onUnityPlayerUnloaded() {
        Activity activity = instance;

        if (activity == null) {
            AppLogger.logError(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
            return;
        }

        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The player is only hidden when the deferred build task has created layer B; it
                // then loses focus, pauses, and it, layer B and each of its direct children are
                // set to GONE.
                if (instance.overlayLayerB != null) {
                    delFractalFlush.deferApplication();

                    AppLogger.logError(StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}));
                    instance.mUnityPlayer.windowFocusChanged(false);
                    instance.mUnityPlayer.pause();
                    instance.mUnityPlayer.setVisibility(View.GONE);
                    instance.overlayLayerB.setVisibility(View.GONE);

                    // hide the player's child views as well
                    for (int i = 0; i < instance.mUnityPlayer.getChildCount(); i++) {
                        instance.mUnityPlayer.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35) + hasFocus);
        super.onWindowFocusChanged(hasFocus);

        if (!SplashScreen.running) {
            // Focus changes that arrive while the splash is running are not recorded, so
            // windowFocused keeps its earlier value.
            windowFocused = hasFocus;

            if (MainLooperHelper.isOnMainThread()) {
                refreshImmersiveMode();
            } else {
                MainLooperHelper.postDeferred(new Runnable() {
                    @Override
                    public void run() {
                        refreshImmersiveMode();
                    }
                }, 90, false, true);
            }
        }
    }

    protected void loadNativeLibrary() {
        try {
            ReportManager.getInstance().logEvent(getApplicationContext(), StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
            // Two nested setting lookups: the value found under the decoded prefix plus the
            // package name is itself used as the key for the second lookup.
            String libraryName = laSoluCha.getSetting(laSoluCha.getSetting(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 35) + getPackageName()));

            // fall back to the library name from the manifest meta-data
            if (StringUtil.isBlank(libraryName)) {
                // A null metaData bundle or an unknown package throws an Exception that the catch
                // below logs. An UnsatisfiedLinkError from loadLibrary is an Error, not an
                // Exception, so it passes through.
                libraryName = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData
                    .getString(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}));
            }

            System.loadLibrary(libraryName);
            ReportManager.getInstance().logEvent(getApplicationContext(), StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
            // Reached only after the library loads, so the overrides are marked loaded only on
            // success.
            projOverride.setLibraryLoaded(true);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}), e.getMessage());
        }
    }

    /** Builds the basic UI that displays everything. */
    public void buildContentView() {
        // Shared by contentView and, on API 35 and above, by rootLayout.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // First the container view
        contentView = new OverlayFrameLayout(this);
        contentView.setLayoutParams(layoutParams);

        // Then the surface host
        surfaceHost = new OverlayFrameLayout(this);
        // Index 0 puts the surface host beneath any other child of contentView.
        contentView.addView(surfaceHost, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Must follow the creation of contentView, since buildLayout adds it as the root layout's
        // middle child.
        if (Build.VERSION.SDK_INT >= 35) {
            buildLayout(layoutParams);
        }

        // Add in our initial overlay views....
        MainLooperHelper.postDeferred(new Runnable() {
            @Override
            public void run() {
                // Children are added to surfaceHost in the order text field, GL view, layers A, B,
                // C; later children draw over earlier ones.
                ViewGroup.LayoutParams textLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                overlayView = new ConfigurableEditText(instance);
                overlayView.setLayoutParams(textLayoutParams);
                overlayView.setVisibility(View.INVISIBLE);
                surfaceHost.addView(overlayView);

                glView = createGlView();
                surfaceHost.addView(glView); // add glView on top of the text overlay

                // Created right after the GL view; the initialization that refreshImmersiveMode
                // queues on the GL thread uses this field.
                inputRouter = new TouchRouter();
                glView.setTouchRouter(inputRouter);
                glView.attachOverlay(overlayView);

                ViewGroup.LayoutParams overlayLayerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                overlayLayerA = new RelativeLayout(instance);
                overlayLayerB = new RelativeLayout(instance);
                overlayLayerC = new RelativeLayout(instance);
                // Layer C goes to SplashScreen before it is added to the surface host.
                SplashScreen.setRootLayout(overlayLayerC);

                overlayLayerA.setLayoutParams(overlayLayerLayoutParams);
                overlayLayerB.setLayoutParams(overlayLayerLayoutParams);
                overlayLayerC.setLayoutParams(overlayLayerLayoutParams);

                overlayManager = new reExplicitRandom(instance, overlayLayerA);

                surfaceHost.addView(instance.overlayLayerA);
                surfaceHost.addView(instance.overlayLayerB);
                surfaceHost.addView(instance.overlayLayerC);
            }
        }, 30, true, true);

        SplashScreen.showOverlay(contentView, new OverlayListener() {
            @Override
            public void notifyEvent() {
                // Asks the main-looper helper to schedule its next task only when it is not
                // already running.
                if (!MainLooperHelper.getInstance().isRunning()) {
                    MainLooperHelper.getInstance().scheduleNext();
                }
            }
        });

        // On API 35 and above the bar layout, with contentView as its middle child, becomes the
        // window content; otherwise contentView is set directly.
        if (Build.VERSION.SDK_INT >= 35) {
            setContentView(rootLayout);
        }
        else {
            setContentView(contentView);
        }
    }

    /**
     * Builds the GL view from eglConfig, which must be non-null here; the overlay stays enabled
     * unless the looked-up setting equals the decoded value.
     */
    public GameGlView createGlView() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}));
        GameGlView result = new GameGlView(this);

        if (eglConfig[3] > 0) {
            result.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }

        result.setEGLConfigChooser(new EglConfigChooser(eglConfig));

        if (StringDecoder.decode(new byte[]{}, (byte) 35, new byte[]{}).equals(laSoluCha.getSetting(StringDecoder.decode((byte) 35, new byte[]{}, new byte[]{})))) {
            result.setOverlayEnabled(false);
        }

        return result;
    }

    /**
     * Hands the flag to a SlotDeadTask that runs on the UI thread.
     */
    public void slotDead(boolean dead) {
        runOnUiThread(new SlotDeadTask(this, dead));
    }

    /**
     * -1 matches no Surface rotation constant (0 to 3), so the first applyLayoutForOrientation
     * call always gets past its equality check.
     */
    private int orientation = -1;
    protected View topBar;
    protected View bottomBar;

    /**
     * Places the top bar, the content and the bottom bar in that order, applies the layout for the
     * current rotation at once, then registers a refresh callback that reads the rotation again
     * and re-applies it on the UI thread.
     */
    private void buildLayout(ViewGroup.LayoutParams layoutParams) {
        rootLayout = new LinearLayout(this);
        rootLayout.setLayoutParams(layoutParams);

        topBar = new View(this);
        bottomBar = new View(this);

        topBar.setBackgroundColor(Color.BLACK);
        bottomBar.setBackgroundColor(Color.BLACK);
        rootLayout.addView(topBar);
        rootLayout.addView(contentView);
        rootLayout.addView(bottomBar);
        applyLayoutForOrientation(getWindowManager().getDefaultDisplay().getRotation());
        referencePackage.setRefreshCallback(new referencePackage.RefreshCallback() {
            @Override
            public void onRefresh() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 48), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 48));
                        // This local shares the field's name but not its storage; the field
                        // changes only inside applyLayoutForOrientation, whose equality check
                        // makes a refresh with an unchanged rotation return early.
                        int orientation = getWindowManager().getDefaultDisplay().getRotation();
                        applyLayoutForOrientation(orientation);
                    }
                });

            }
        });

    }
}

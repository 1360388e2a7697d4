/*
 * Keeps one activity's screen orientation and usable display size in static state shared by every
 * caller. initialize restores saved lock flags from the bundle, measures the display, requests the
 * orientation taken from the lock or the manifest, and builds the accelerometer listener.
 * registerSensor and unregisterSensor attach and detach that listener, so initialize must run
 * before either. updateDisplaySize stores a new size, re-requests the orientation when it
 * disagrees with the activity, and then fires the refresh and update callbacks. methodSeqNative
 * either records a pending value or posts an OrientationLockTask to the UI thread, depending on
 * nativeEnabled.
 */
package garleTec.placementDesign.suspendSnapshotIde.iterConsole;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;

public class referencePackage {

    /**
     * Tag passed to every log call in this class.
     */
    private static final String logTag = TextCodec.TextCodecHelpers.decode((byte) 45, new byte[]{}, new byte[]{});
    /**
     * Display rotation captured by unregisterSensor while landscape is requested; applyOrientation
     * reads it to choose which landscape side to request. Starts at 0, which equals
     * Surface.ROTATION_0.
     */
    static int rotation;
    /**
     * Created in initialize; registerSensor and unregisterSensor attach and detach this same
     * instance.
     */
    static OrientationSensorListener sensorListener;
    private static SensorManager sensorManager;
    private static Sensor sensor;
    /**
     * When true, methodSeqNative only records its value and sets callbackPending instead of
     * posting a task.
     */
    private static boolean nativeEnabled = false;
    /**
     * Written by methodSeqNative on the native path and by setPendingValue; getDisplayHeightFlag
     * returns it.
     */
    private static boolean pendingValue = false;
    /**
     * Set true when methodSeqNative stores a pending value, and cleared on its non-native path.
     */
    private static boolean callbackPending = false;
    /**
     * Pixel sizes written by initialize and updateDisplaySize.
     */
    private static int displayWidth = 0;
    private static int displayHeight = 0;
    private static RefreshCallback refreshCallback;
    @SuppressLint("NamingConventionWarning")
    public static boolean sequenceStarted = false;
    /**
     * When true, isManifestLandscape returns lockedValue and skips the manifest lookup.
     */
    static boolean lockedOrientation = false;
    static boolean lockedValue = false;
    private static UpdateCallback updateCallback;

    public static void setNativeEnabled(boolean enabled) {
        nativeEnabled = enabled;
    }

    public static RefreshCallback getRefreshCallback() {
        return refreshCallback;
    }

    /**
     * Logs and then invokes the update callback; does nothing when none is set.
     */
    public static void notifyUpdateCallback() {
        AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decrypt(new byte[]{}, (byte) 45, new byte[]{}));
        if (updateCallback != null) {
            updateCallback.onUpdate();
        }
    }

    public static void setRefreshCallback(RefreshCallback callback) {
        refreshCallback = callback;
    }

    public static void setUpdateCallback(UpdateCallback updateCallback) {
        referencePackage.updateCallback = updateCallback;
    }

    /**
     * Only the four landscape constants count, so values such as SCREEN_ORIENTATION_SENSOR or
     * SCREEN_ORIENTATION_FULL_SENSOR return false.
     */
    public static boolean isLandscapeOrientation(int orientation) {
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Requests landscape when value is true and portrait otherwise; expects
     * benMuRefe.getActivity() to return a non-null activity.
     */
    public static void applyOrientation(final boolean value) {
        Activity act = benMuRefe.getActivity();
        AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decrypt(new byte[]{}, (byte) 45, new byte[]{}) + rotation);
        AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decrypt(new byte[]{}, (byte) 45, new byte[]{}) + value);
        int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Example: a stored rotation of ROTATION_270 or ROTATION_180 gives REVERSE_LANDSCAPE,
        // while the initial 0 or ROTATION_90 gives LANDSCAPE.
        if (value) {
            // Reverse landscape unless the device was last seen in its natural or 90-degree rotation
            orientation = rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_90
                    ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        act.setRequestedOrientation(orientation);
        AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decrypt(new byte[]{}, (byte) 45, new byte[]{}) + value);
    }

    /**
     * Returns pendingValue.
     */
    public static boolean getDisplayHeightFlag() {
        return pendingValue;
    }

    /**
     * Swaps the arguments so that width >= height matches the expected orientation. For example,
     * 1080x2340 with a landscape manifest is stored as 2340x1080. After the swap, isLandscape
     * equals manifestLandscape unless width equals height, so the branch below in effect
     * re-requests the expected orientation whenever the activity's requested orientation differs
     * from it.
     */
    public static void updateDisplaySize(int width, int height) {
        boolean manifestLandscape = isManifestLandscape();
        if (manifestLandscape != width >= height) {
            int temp = width;
            width = height;
            height = temp;
        }
        Activity activity = benMuRefe.getActivity();
        // Needs a non-null activity; unlike isManifestLandscape, there is no null check here.
        boolean runtimeLandscape = isLandscapeOrientation(activity.getRequestedOrientation());
        AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decrypt(new byte[]{}, (byte) 45, new byte[]{}) + runtimeLandscape);
        displayWidth = width;
        displayHeight = height;
        AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decrypt(new byte[]{}, (byte) 45, new byte[]{}) + displayWidth + TextCodec.TextCodecHelpers.decode((byte) 45, new byte[]{}, new byte[]{}) + displayHeight);
        boolean isLandscape = width >= height;
        if (isLandscape != runtimeLandscape) {
            applyOrientation(manifestLandscape);
        }
        // Both callbacks fire on every call, refresh first, whether or not the orientation
        // changed.
        notifyRefreshCallback();
        notifyUpdateCallback();
    }

    /**
     * Overrides the manifest lookup in isManifestLandscape until it is called again with locked
     * set to false.
     */
    public static void setLockedOrientation(boolean locked, boolean value) {
        lockedOrientation = locked;
        lockedValue = value;
        AppLogger.logError(logTag, TextCodec.TextCodecHelpers.decrypt(new byte[]{}, (byte) 45, new byte[]{}) + lockedOrientation);
        AppLogger.logError(logTag, TextCodec.TextCodecHelpers.decode((byte) 45, new byte[]{}, new byte[]{}) + lockedValue);
    }

    /**
     * Returns false when there is no activity, and returns lockedValue when a lock is set.
     * Otherwise it reads screenOrientation from the activity's own ActivityInfo; a
     * NameNotFoundException is logged and yields false.
     */
    public static boolean isManifestLandscape() {
        Activity activity = benMuRefe.getActivity();
        if (activity == null) {
            return false;
        }
        if (lockedOrientation) {
            return lockedValue;
        }

        boolean result = false;
        try {
            ActivityInfo act = activity.getPackageManager().getActivityInfo(
                    activity.getComponentName(),
                    PackageManager.GET_META_DATA);
            result = isLandscapeOrientation(act.screenOrientation);
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logError(logTag, TextCodec.TextCodecHelpers.decode((byte) 45, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return result;
    }

    @SuppressLint("NamingConventionWarning")
    public static void methodSeqNative(boolean value) {
        AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decode((byte) 45, new byte[]{}, new byte[]{}));
        if (nativeEnabled) {
            pendingValue = value;
            callbackPending = true;
            AppLogger.logVerbose(logTag, TextCodec.TextCodecHelpers.unmask(new byte[]{}, new byte[]{}, (byte) 45));
        } else {
            callbackPending = false;
            sequenceStarted = true;
            AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decode((byte) 45, new byte[]{}, new byte[]{}) + value);
            final Activity activity = benMuRefe.getActivity();
            // The flags are already updated at this point, so sequenceStarted stays true even when
            // no task is posted.
            if (activity == null) { return; }
            activity.runOnUiThread(new OrientationLockTask(value, activity));
        }
    }

    public static void setPendingValue(boolean value) {
        pendingValue = value;
    }

    /**
     * Records the current rotation only while landscape is requested, so a later applyOrientation
     * picks the matching landscape side. sensorManager must already be set by initialize.
     */
    public static void unregisterSensor(Activity activity) {
        AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decode((byte) 45, new byte[]{}, new byte[]{}));
        boolean runtimeLandscape = isLandscapeOrientation(activity.getRequestedOrientation());
        if (runtimeLandscape) {
            WindowManager windowManager = (WindowManager) activity.getSystemService(TextCodec.TextCodecHelpers.unmask(new byte[]{}, new byte[]{}, (byte) 45));
            rotation = windowManager.getDefaultDisplay().getRotation();
            AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decode((byte) 45, new byte[]{}, new byte[]{}) + rotation);
        }
        sensorManager.unregisterListener(sensorListener);
    }

    /**
     * Instance getter for the static field, so every instance returns the same callback.
     */
    public UpdateCallback getUpdateCallback() {
        return updateCallback;
    }

    /**
     * Direction comes from the default locale, not from the activity's configuration.
     */
    public static boolean isRtl() {
        int directionality = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        return directionality == View.LAYOUT_DIRECTION_RTL;
    }

    public static void initialize(Activity activity, Bundle icicle) {
        if (icicle != null) {
            // Restored before isManifestLandscape runs below, so a lock saved in the bundle
            // applies to the orientation requested during this call.
            lockedOrientation = icicle.getBoolean(TextCodec.TextCodecHelpers.decrypt(new byte[]{}, (byte) 45, new byte[]{}));
            lockedValue = icicle.getBoolean(TextCodec.TextCodecHelpers.unmask(new byte[]{}, new byte[]{}, (byte) 45));
            AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decode((byte) 45, new byte[]{}, new byte[]{}) + lockedOrientation);
            AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decrypt(new byte[]{}, (byte) 45, new byte[]{}) + lockedValue);
        }
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        displayHeight = displayMetrics.heightPixels;
        displayWidth = displayMetrics.widthPixels;
        // On API 35 and above, the stored size excludes the display cutout.
        if (Build.VERSION.SDK_INT >= 35) {
            // Subtract the display cutout from the usable display size
            Insets cutoutInsets = activity.getWindowManager().getCurrentWindowMetrics().getWindowInsets().
                                                   getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout());
            // Only the larger inset on each axis is subtracted. For example, top 80 and bottom 0
            // reduce the height by 80.
            int cutoutWidth = Math.max(cutoutInsets.left, cutoutInsets.right);
            int cutoutHeight = Math.max(cutoutInsets.top, cutoutInsets.bottom);
            AppLogger.logDebug(logTag, TextCodec.TextCodecHelpers.decode((byte) 45, new byte[]{}, new byte[]{}) + cutoutWidth + TextCodec.TextCodecHelpers.decrypt(new byte[]{}, (byte) 45, new byte[]{}) + cutoutHeight);
            displayHeight = displayMetrics.heightPixels - cutoutHeight;
            displayWidth = displayMetrics.widthPixels - cutoutWidth;
        }
        boolean manifestLandscape = isManifestLandscape();
        // rotation keeps its static value from any earlier unregisterSensor call, so a previously
        // seen side can decide between landscape and reverse landscape here.
        applyOrientation(manifestLandscape);

        OrientationHandler orientationHandler = new OrientationHandler(activity);
        sensorManager = (SensorManager) activity.getSystemService(TextCodec.TextCodecHelpers.unmask(new byte[]{}, new byte[]{}, (byte) 45));
        // getDefaultSensor returns null when the device has no accelerometer.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new OrientationSensorListener(orientationHandler);
        // Gives the listener the same orientation that was just requested.
        sensorListener.setLocked(manifestLandscape);
    }

    public static int getDisplayHeight() {
        return displayHeight;
    }

    public static int getDisplayWidth()  {
        return displayWidth;
    }

    public static boolean getNativeEnabled() {
        return nativeEnabled;
    }

    public static boolean getCallbackPending() {
        return callbackPending;
    }

    public static void setCallbackPending(boolean pending) {
        callbackPending = pending;
    }

    public interface RefreshCallback {
        void onRefresh();
    }

    /**
     * Does nothing when no refresh callback is set.
     */
    public static void notifyRefreshCallback() {
        if (refreshCallback != null) {
            refreshCallback.onRefresh();
        }
    }

    /**
     * Registers at the SENSOR_DELAY_UI rate; initialize must have set sensorManager, sensor and
     * sensorListener first.
     */
    public static void registerSensor(Activity activity) {
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public interface UpdateCallback {
        public void onUpdate();
    }
}

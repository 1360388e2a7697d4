package solraLin.clonPse.chainLockRes;

import garleTec.functorSemantics.depvufco.config.SharedConfig;

import android.app.Activity;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine helper: the activity the game currently runs in, its GL-thread and UI-thread posts,
 * the engine's enabled and audio states, and the listeners that want activity results.
 */
public class projOverride {
    private static Activity activity;
    private static final List<PreferenceManager.OnActivityResultListener> activityResultListeners = new ArrayList<>();
    static boolean libraryLoaded = false;
    static boolean enabled = true;
    static boolean audioActive = true;
    static boolean overridesPaused = false;
    private static raReturn sensors;

    public static Activity getCurrentActivity() {
        return activity;
    }

    /** The motion sensors that the game drives, made for the current activity on first use. */
    public static raReturn getSensors() {
        if (sensors == null) {
            sensors = new raReturn(activity);
        }
        return sensors;
    }

    /** Stores a string value of the game's. */
    public static void arrayNa(String key, String value) {
        SharedConfig.putString(key, value);
    }

    /** Reads a string value of the game's. */
    public static String assignCall(String key, String defValue) {
        return SharedConfig.getString(key, defValue);
    }

    /** Stores an int value of the game's. */
    public static void mainBlockObj(String key, int value) {
        SharedConfig.putInt(key, value);
    }

    static void attachActivity(Activity host) {
        activity = host;
    }

    static void detachActivity(Activity host) {
        if (activity == host) {
            activity = null;
        }
    }

    static void pauseOverrides() {
        overridesPaused = true;
    }

    static void resumeOverrides() {
        overridesPaused = false;
    }

    static List<PreferenceManager.OnActivityResultListener> getActivityResultListeners() {
        return activityResultListeners;
    }

    static void setLibraryLoaded(boolean loaded) {
        libraryLoaded = loaded;
    }

    /** Runs the task on the game's GL thread. */
    public static void post(Runnable task) {
        if (BaseUnityActivity.instance != null) {
            BaseUnityActivity.instance.runOnGlThread(task);
        }
    }

    /** Runs the task on the UI thread of the current activity. */
    public static void runTask(Runnable task) {
        Activity current = activity != null ? activity : BaseUnityActivity.instance;
        if (current != null) {
            current.runOnUiThread(task);
        }
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void setAudioActive(boolean value) {
        audioActive = value;
    }

    /** Hands a block of data to the game. */
    static native void lifetimePaRe(byte[] data);
}

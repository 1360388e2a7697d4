/*
 * Static entry point that forwards app calls to analytics and reporting code, mostly by posting
 * small Runnable tasks onto the UI thread of the activity returned by
 * projOverride.getCurrentActivity(). Most such methods return silently when there is no current
 * activity. setupSdk performs the one-time start, guarded by the started flag, and ends with
 * loadList, which replays link entries that rangSpecializationNamespace queued through saveRecord
 * while no activity existed. Queued entries live as one JSON string in SharedConfig, and
 * timestamps is shared with ElapsedStartTask, which fills it.
 */
package garleTec.operandInteInfr.temSubIteration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.depvufco.exitutil.CleanupCallback;
import garleTec.functorSemantics.depvufco.exitutil.ActivityStackManager;
import garleTec.functorSemantics.depvufco.config.SharedConfig;
import garleTec.placementDesign.suspendSnapshotIde.ActionCallback;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsBootstrap;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsDispatcher;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;
import garleTec.placementDesign.suspendSnapshotIde.adRevenue.ReportSink;

import solraLin.clonPse.chainLockRes.projOverride;
import solraLin.clonPse.chainLockRes.BaseUnityActivity;

import codec.StringDecoder;

public class listDataLoa {

    /**
     * Tag decoded once at class initialisation and reused for every log call that takes a tag.
     */
    private static final String logTag = StringDecoder.decodeText(new byte[]{}, (byte) 56,
            new byte[]{});

    /**
     * Set by setupSdk on its first pass past the check; later calls stop after the initialise and
     * log steps.
     */
    private static boolean started = false;


    /**
     * Start times keyed by name, filled by ElapsedStartTask when sliderNetParse posts it;
     * package-private so that task can write it.
     */
    static Map<String, Long> timestamps = new HashMap<>();

    /**
     * Registered with ActivityStackManager in setupSdk, once, because started blocks repeats.
     */
    private static CleanupCallback listener = new CurrentActivityCallback();

    /**
     * Handed to laSoluCha.registerCallback during the same one-time start.
     */
    private static ActionCallback actionCallback = new ResetListener();

    /**
     * Read and set only inside the synchronized initOnce, so the guard holds across threads that
     * call initActivity.
     */
    private static boolean initDone = false;


    /**
     * The info line is logged before the activity check, so it appears even when no
     * ResumeEventTask is posted.
     */
    public static void showLoading() {
        AppLogger.logInfo(logTag,
                StringDecoder.decodeString(new byte[]{},
                        new byte[]{}, (byte) 56));
        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new ResumeEventTask(activity));
    }

    public static void launchActivity() {

        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new PauseEventTask(activity));
    }

    /**
     * Replays queued link entries: reads the stored JSON, walks its array, sends each entry's
     * event and detail to rangSpecializationNamespace, then clears the store. Example: a store
     * holding two entries yields two calls and leaves an empty string behind.
     */
    private static void loadList() {
        // With no activity the method returns before the clearing step, so queued entries stay
        // stored for a later run.
        if (projOverride.getCurrentActivity() == null) {
            AppLogger.logError(StringDecoder.decodeText(new byte[]{}, (byte) 56, new byte[]{})
            );
            return;
        }
        String jsonStr =
                SharedConfig.getString(StringDecoder.decode((byte) 56,
                        new byte[]{}, new byte[]{}), "");
        AppLogger.logInfo(StringDecoder.decode((byte) 56,
                new byte[]{}, new byte[]{}), jsonStr);
        // An empty store skips parsing but still reaches the clearing write below.
        if (!TextUtils.isEmpty(jsonStr)) {
            JSONArray jArrPkgs = null;
            try {
                JSONObject jObjTabPkgs = new JSONObject(jsonStr);

                if (jObjTabPkgs.has(StringDecoder.decodeText(new byte[]{}, (byte) 56,
                                new byte[]{}))) {
                    jArrPkgs = jObjTabPkgs.getJSONArray(StringDecoder.decodeText(
                                                    new byte[]{}, (byte) 56,
                                                    new byte[]{}
                                    )
                            );
                }
            } catch (JSONException e) {
                // A parse failure leaves jArrPkgs null, so nothing is replayed and the unparsable
                // text is still cleared below.
                AppLogger.logError(logTag,
                        StringDecoder.decode((byte) 56,
                                new byte[]{}, new byte[]{}) + e.getMessage());
            }

            // A root object without the array key also leaves jArrPkgs null and skips the loop.
            if (jArrPkgs != null) {
                for (int idx = 0; idx < jArrPkgs.length(); idx++) {
                    JSONObject jObjUrl = jArrPkgs.optJSONObject(idx);
                    AppLogger.logInfo(
                            StringDecoder.decode((byte) 56,
                                    new byte[]{}, new byte[]{}),
                            jObjUrl.toString()
                    );
                    jObjUrl.optString(StringDecoder.decode((byte) 56,
                                                                                 new byte[]{},
                                                                                 new byte[]{}));
                    String event = jObjUrl.optString(StringDecoder.decodeText(new byte[]{},
                            (byte) 56, new byte[]{}));
                    String detail = jObjUrl.optString(StringDecoder.decodeString(new byte[]{},
                            new byte[]{}, (byte) 56));
                    // The detail is passed with a fixed prefix prepended to it.
                    rangSpecializationNamespace(event, StringDecoder.decodeText(new byte[]{}, (byte) 56, new byte[]{}) + detail);
                }
            }

        }
        // Runs whether or not anything was replayed, so the store is emptied after each load.
        SharedConfig.putString(StringDecoder.decode((byte) 56,
                new byte[]{}, new byte[]{}), "");
    }

    /**
     * Appends one entry holding label, value and a laSoluCha timestamp to the array kept in the
     * stored JSON object, then writes the whole object back. Example: an empty store becomes an
     * object with a one-element array, and a second call makes that array two long.
     */
    public static void saveRecord(String label, String value) {
        String jsonStr = SharedConfig.getString(StringDecoder.decode(
                                                        (byte) 56,
                                                        new byte[]{},
                                                        new byte[]{}), "");
        AppLogger.logInfo(StringDecoder.decode((byte) 56,
                new byte[]{}, new byte[]{}), jsonStr);

        try {
            JSONObject entryRoot;
            // The empty-string default from getString covers an absent value, so both cases start
            // a fresh object.
            if (TextUtils.isEmpty(jsonStr)) {
                entryRoot = new JSONObject();
            } else {
                entryRoot = new JSONObject(jsonStr);
            }
            JSONArray dataArray;
            // Reuse the stored array or create a new one
            if (entryRoot.has(StringDecoder.decodeText(new byte[]{}, (byte) 56, new byte[]{}))) {
                // getJSONArray returns the array held by entryRoot, so appending to dataArray
                // below changes entryRoot too.
                dataArray = entryRoot.getJSONArray(StringDecoder.decodeText(new byte[]{}, (byte) 56,
                                                                                    new byte[]{}));
            } else {
                dataArray = new JSONArray();
                // The new array is attached before anything is appended; the later append still
                // lands in the root because it holds this same instance.
                entryRoot.put(StringDecoder.decodeText(new byte[]{}, (byte) 56, new byte[]{}), dataArray);
            }
            // Append new entry
            JSONObject entry = new JSONObject();
            entry.put(StringDecoder.decodeText(new byte[]{}, (byte) 56,
                                                                                    new byte[]{}), 
                                                                label);
            entry.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 56),
                                                            value
                                                                );
            entry.put(StringDecoder.decode((byte) 56, new byte[]{},
                                                                                    new byte[]{}), 
                                                            laSoluCha.getTimestamp()
            );
            AppLogger.logInfo(StringDecoder.decodeText(new byte[]{}, (byte) 56, new byte[]{}),
                    entry.toString()
            );
            dataArray.put(entry);
            // Store the updated JSON back
            SharedConfig.putString(StringDecoder.decode(
                                                        (byte) 56,
                                                        new byte[]{},
                                            new byte[]{}
                                    ),
                    entryRoot.toString()
            );
        } catch (JSONException e) {
            // Stored text that fails to parse ends here before any write, so the stored string is
            // unchanged and the new entry is not saved.
            AppLogger.logError(logTag, StringDecoder.decode((byte) 56,
                    new byte[]{}, new byte[]{}) + e.getMessage()
            );
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void arConSign() {}


    public static void constCh(String key) {
        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new ElapsedTimeTask(key));
    }

    /**
     * Forwards both values straight to ReportSink on the caller's thread, with no activity lookup,
     * as two separate calls.
     */
    public static void setSession(String firstKey, int firstValue) {
        ReportSink.fireTextChannel(firstKey);
        ReportSink.fireIntListeners(firstValue);
    }

    public static void declarationComposition(String key, int value) {
        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new CountEventTask(key, value));
    }

    @SuppressLint("NamingConventionWarning")
    public static void distFle() {}

    @SuppressLint("NamingConventionWarning")
    public static void gameImmuSem() {}

    /**
     * Checks the passed activity for null, but setupSdk looks up the current activity itself, so
     * the argument serves only for that check.
     */
    public static void startIfReady(Activity activity) {
        AppLogger.logInfo(logTag,
                StringDecoder.decode((byte) 56,
                        new byte[]{}, new byte[]{}));

        if (activity == null) {
            AppLogger.logError(logTag, StringDecoder.decodeString(new byte[]{},
                            new byte[]{}, (byte) 56)
            );
            return;
        }
        setupSdk();
    }
    /**
     * Returns an empty string whatever componentName holds, after calling
     * BaseUnityActivity.getContext().
     */
    public static String hierarchyQualified(String componentName) {
        BaseUnityActivity.getContext();
        return "";
    }
    /**
     * Sets initDone before logging, so only the first call across all threads writes the two
     * error-level lines and later calls return at once.
     */
    private static synchronized void initOnce(Activity activity) {
        if (initDone) return;
        initDone = true;

        AppLogger.logError(logTag, StringDecoder.decodeString(new byte[]{},
                        new byte[]{}, (byte) 56)
        );
        AppLogger.logError(
                logTag,
            StringDecoder.decode(
                                (byte) 56,
                                        new byte[]{},
                                new byte[]{}
            )
        );
    }


    public static void loaParallel(boolean enabled) {
    }

    public static void lockQualifier(String name, String value) {
        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new UserPropertyTask(name, value));
    }

    public static void muSchedule(String k1) {
        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new UserIdTask(k1));
    }

    /**
     * Stores the flag in SharedConfig under a fixed key; no activity is looked up, so this works
     * before setupSdk.
     */
    public static void setFlag(Activity activity, boolean flag) {
        SharedConfig.putBoolean(StringDecoder.decode((byte) 56,
                        new byte[]{},
                        new byte[]{}), flag);
    }

    public static void poComputerDir(String k1, String v1) {
        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new PropertySaveTask(k1, v1));
    }



    /**
     * AnalyticsBootstrap.initialize runs on every call that finds an activity, before the started
     * check; the dispatch, callback registration and replay below happen once, on the first call
     * that gets past started. loadList comes last, after both callbacks are registered, and leans
     * on the activity check above.
     */
    public static void setupSdk() {
        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) return;
        AnalyticsBootstrap.initialize();
        AppLogger.logInfo(logTag, StringDecoder.decodeString(new byte[]{},
                new byte[]{}, (byte) 56)
        );
        if (started) {
            AppLogger.logVerbose(logTag,
                    StringDecoder.decodeString(new byte[]{},
                            new byte[]{}, (byte) 56));
            return;
        }
        started = true;
        AnalyticsDispatcher.dispatchActivityStarted(activity);
        ActivityStackManager.getInstance().addCleanupCallback(listener);
        laSoluCha.registerCallback(actionCallback);
        loadList();
    }


    /**
     * Passes all five arguments to ReportSink.fireOrder on the caller's thread; value is a boxed
     * Double, so a null can reach it.
     */
    public static void trackEvent(String category, String action, String label, Double value,
                                  String customDimension) {
        ReportSink.fireOrder(category, action, label, value, customDimension);
    }

    public static void radioPair(String name) {
        Activity activity = projOverride.getCurrentActivity();

        if (activity == null) return;

        activity.runOnUiThread(new ErrorEventTask(name));
    }

    /**
     * Without an activity the pair is queued through saveRecord for loadList to replay; with one
     * it is posted as an ActivityLinkTask on the UI thread.
     */
    public static void rangSpecializationNamespace(String package_name, String user_generated_url) {
        Activity activity = projOverride.getCurrentActivity();

        if (activity == null) {
            AppLogger.logWarning(logTag,
                    StringDecoder.decode((byte) 56, new byte[]{}, new byte[]{})
            );
            saveRecord(package_name, user_generated_url);
            return;
        }
        activity.runOnUiThread(new ActivityLinkTask(activity, package_name, user_generated_url));
    }

    /**
     * The warning is logged before the activity check, so it appears even when LogTask is not
     * posted.
     */
    public static void scAssSu() {

        AppLogger.logWarning(
                logTag,
                StringDecoder.decodeString(new byte[]{},
                        new byte[]{}, (byte) 56)
        );

        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new LogTask());
    }

    public static void sliderNetParse(String key) {
        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new ElapsedStartTask(key));
    }

    /**
     * Package-private route into initOnce, whose body runs only on the first call.
     */
    static void initActivity(Activity activity) {
        initOnce(activity);
    }
}

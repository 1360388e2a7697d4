/*
 * Drives one shared TenjinSDK attribution client through static methods. init reads the API key
 * and the tracking flag from settings and registers consumers with ReportSink; getSdk later builds
 * and caches the SDK instance from the current activity using that key. onResume runs connectSdk,
 * then initFirebase, then trackSessionLaunch; connectSdk keeps asking for attribution info until a
 * callback sets attributionReceived. Launch and session counters kept in SharedConfig let one-off
 * events fire only on early launches or on the first later-day session. All shared state sits in
 * static fields that are read and written without locking.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import java.util.Map;

import garleTec.functorSemantics.depvufco.config.SharedConfig;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;
import garleTec.placementDesign.suspendSnapshotIde.ValueStore;
import garleTec.placementDesign.suspendSnapshotIde.ordinarySerRobu.stTemp;

import solraLin.clonPse.chainLockRes.projOverride;

import decoding.StringDecoder;

/**
 * Holds no instance state; every member is static, so state lasts for the whole process.
 */
public class AttributionTracker {

    /**
     * Assigned once by initFirebase; later calls keep the first instance.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, which fits in int before widening to long;
     * isTrackingAllowed uses it as the maximum age of the last remote fetch.
     */
    public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
    private static final int MILLIS_PER_SECOND = 1000;


    // Preference keys and event names
    public static final String PREF_KEY_INSTALL_CHECK = StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{});
    public static final String PREF_KEY_LAUNCH_COUNT = StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{});
    public static final String PREF_KEY_OPEN_CHECK = StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{});
    public static final String EVENT_SESSION_START = StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88);
    public static final String PREF_KEY_ENABLED = StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{});
    public static final String EVENT_REGISTER = StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{});
    public static final String EVENT_ATTRIBUTED = StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88);
    public static final String EVENT_INSTALL = StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88);
    public static final String EVENT_OPEN = StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88);
    public static final String EVENT_PURCHASE = StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{});

    public static final String PREF_KEY_DEVICE_ID = StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{});

    public static final String PREF_KEY_INSTALL_TIME = StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{});
    public static final String PREF_KEY_LAUNCH_CHECK = StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88);
    public static final String PREF_KEY_STORE = StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{});
    public static final String PREF_KEY_LAST_SHOWN = StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{});
    public static final String PREF_KEY_CAMPAIGN = StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{});
    public static final String PREF_KEY_USER = StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{});

    /**
     * These three keys belong to trackSessionLaunch; the session count stops moving once it
     * reaches 2.
     */
    public static final String PREF_KEY_FIRST_SEEN_TIME = StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88);
    public static final String PREF_KEY_ATTRIBUTION_SENT = StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88);
    public static final String PREF_KEY_SESSION_COUNT = StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{});
    /**
     * Read from RemoteConfig in isTrackingAllowed and from laSoluCha in init, so the two sources
     * can disagree.
     */
    public static final String PREF_KEY_TRACKING_ENABLED = StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88);

    /**
     * Set true in the attribution callback when a stored referrer exists or a non-empty campaign
     * value arrives; once true, connectSdk no longer requests attribution.
     */
    public static boolean attributionReceived = false;
    /**
     * Wall-clock time of the most recent attribution request made from connectSdk.
     */
    private static long lastConnectTime = 0;

    /**
     * Filled by TrackingTask; while it stays empty, isTrackingAllowed returns false.
     */
    private static String advertisingId = "";
    /**
     * Seeded by init from a setting, then overwritten on every isTrackingAllowed call.
     */
    private static boolean trackingEnabled = false;
    /**
     * Must be set by init before the first getSdk, because the cached SDK instance keeps whatever
     * key it was built with.
     */
    public static String apiKey = "";
    /**
     * Cache for getSdk; once it is non-null, it is returned as-is and never rebuilt here.
     */
    public static TenjinSDK sdkInstance = null;

    private static final String LOG_TAG = StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{});

    /**
     * Once true, the fallback message at the end of the attribution callback is skipped; it is
     * never reset in this class.
     */
    private static boolean attributionHandled = false;
    /**
     * Serves both as the throttle window between attribution requests and as the delay before the
     * retry posted by fetchAttribution.
     */
    private static long RETRY_DELAY_MS = 5 * MILLIS_PER_SECOND; // 5 seconds
    /**
     * Starts at 0, so the first request always passes the throttle, since now minus 0 is far above
     * 5000.
     */
    private static long lastAttributionTime = 0L;

    /**
     * Empty hook; creating an activity triggers no tracking.
     */
    public static void onActivityCreated(Activity arg0) {

    }

    /**
     * The counter defaults to 1 and grows by one per call until it reaches 4, then stops. Calls 1
     * and 2 only increment. Call 3 may send the install and open events and writes 4. From then
     * on, the early return keeps the stored value at 4.
     */
    public static void trackLaunchCount() {
        try {
            final int myLaunchCount = SharedConfig.getInt(PREF_KEY_LAUNCH_CHECK, 1);
            AppLogger.logError(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}) + myLaunchCount);

            if (myLaunchCount > 3) {
                AppLogger.logError(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}));
                return;
            }

            if (myLaunchCount == 3) {
                AppLogger.logError(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88));

                // Calls equals on the decoded literal, so a null setting simply fails the match.
                if (StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}).equals(laSoluCha.getSetting(PREF_KEY_LAUNCH_COUNT))) {
                    // When no SDK can be built, the event is dropped but the counter still
                    // advances, so it is never sent later.
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(EVENT_INSTALL);
                    }
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}));
                }

                // The open event needs three gates to pass: secondary tracking, a stored boolean
                // that defaults to false, and a setting match.
                if (laSoluCha.isSecondaryTrackingEnabled()) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}) + SharedConfig.getBoolean(StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}), false));

                    if (SharedConfig.getBoolean(StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}), false)) {
                        if (StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}).equals(laSoluCha.getSetting(PREF_KEY_OPEN_CHECK))) {
                            TenjinSDK sdk = getSdk();
                            if (sdk != null) {
                                sdk.eventWithName(EVENT_OPEN);
                            }
                            AppLogger.logError(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }

            // The increment comes after the checks; an exception before it skips the write, so the
            // same count is seen again on the next call.
            SharedConfig.putInt(PREF_KEY_LAUNCH_CHECK, myLaunchCount + 1);
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Calls connect on every invocation, and requests attribution only while attributionReceived
     * is false.
     */
    public static void connectSdk(final Activity activity) {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}));

        try {
            TenjinSDK sdk = getSdk();
            if (sdk != null) {
                sdk.connect();

                // Tenjin attribution is requested only until a result is accepted;
                // fetchAttribution applies its own 5 s throttle on top of this check.
                if (!attributionReceived) {
                    lastConnectTime = System.currentTimeMillis();
                    fetchAttribution(sdk, activity);
                }
            }
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }

        // Sits outside the try, so the advertising-id task is scheduled even when getSdk returned
        // null or connecting threw.
        if (RemoteConfig.isFlag69()) {
            laSoluCha.scheduleTask(new TrackingTask());
        }
    }

    /**
     * Empty hook; starting an activity triggers no tracking.
     */
    public static void onActivityStarted(Activity arg0) {

    }

    /**
     * The event is dropped with no log when flag08 is off or no SDK instance can be obtained.
     */
    public static void sendEvent(final String event) {
        if (!RemoteConfig.isFlag08()) return;
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(event);
        }
    }

    /**
     * Writes trackingEnabled as a side effect. With checkTime, the last remote fetch must also be
     * at most one day old. For example, 86,400,000 ms ago still passes, while 90,000,000 ms ago
     * fails.
     */
    static boolean isTrackingAllowed(boolean checkTime) {
        // Both the remote flag and a non-empty advertising id are required, so this is false until
        // TrackingTask has produced an id.
        trackingEnabled = RemoteConfig.getBooleanSetting(PREF_KEY_TRACKING_ENABLED, false) && !android.text.TextUtils.isEmpty(advertisingId);
        final long lastRemoteFetch = laSoluCha.getLastFetchTime();

        if (checkTime) {
            return trackingEnabled && (System.currentTimeMillis() - lastRemoteFetch <= MILLIS_PER_DAY);
        } else {
            return trackingEnabled;
        }
    }

    /**
     * Counts sessions that fall on a later day than the first-seen time. The count starts at 1.
     * The first later-day session moves it to 2 and may send the attributed event. After that,
     * every call returns early.
     */
    private static void trackSessionLaunch(final Activity activity) {
        try {
            // firstSessionTime is boxed; the comparison with 0 below unboxes it, which works
            // because getLong is given a non-null default.
            final Long firstSessionTime = SharedConfig.getLong(PREF_KEY_FIRST_SEEN_TIME, 0L);
            final int sessionCount = SharedConfig.getInt(PREF_KEY_SESSION_COUNT, 1);

            if (sessionCount >= 2) {
                AppLogger.logError(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}));
                return;
            }

            Long currentTime = System.currentTimeMillis();
            Long actualFirstSeenTime = firstSessionTime;

            // With no stored time, the current time goes to SharedConfig.isExpired under the
            // first-seen key and is used as the first-seen time for this call.
            if (firstSessionTime == 0) {
                SharedConfig.isExpired(PREF_KEY_FIRST_SEEN_TIME, currentTime);
                actualFirstSeenTime = currentTime;
            }

            // On the very first call both times are equal, so the call always ends here. Every
            // session on that first day copies a stored flag into PREF_KEY_ATTRIBUTION_SENT and
            // leaves the count at 1.
            if (laSoluCha.isSameDay(currentTime, actualFirstSeenTime)) {
                AppLogger.logError(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}));
                SharedConfig.putBoolean(PREF_KEY_ATTRIBUTION_SENT, SharedConfig.getBoolean(StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}), false));
                return;
            }

            AppLogger.logError(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}));
            // With the default count of 1, this gives 2, so the event check below runs exactly
            // once.
            final int newSessionCount = sessionCount + 1;

            if (newSessionCount == 2) {
                // Needs the flag copied on a first-day session and a matching install-check
                // setting; otherwise the count still moves to 2 and the event is never sent.
                if (SharedConfig.getBoolean(PREF_KEY_ATTRIBUTION_SENT, false) &&
                        StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}).equals(laSoluCha.getSetting(PREF_KEY_INSTALL_CHECK))) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88));
                    TenjinSDK sdk = getSdk();
                    if (sdk != null) {
                        sdk.eventWithName(EVENT_ATTRIBUTED);
                    }
                    AppLogger.logDebug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}));
                }
            }

            // Once 2 is stored, the sessionCount >= 2 check returns early on every later call.
            SharedConfig.putInt(PREF_KEY_SESSION_COUNT, newSessionCount);
            SharedConfig.isExpired(PREF_KEY_FIRST_SEEN_TIME, currentTime);
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Empty hook; all setup happens in init.
     */
    public static void onInit(Activity arg0, Application arg1, boolean arg2) {

    }

    /**
     * Sends nothing unless the enabled setting matches the decoded value. order must be non-null
     * once the gate passes and getSdk returns an instance, because its fields are read directly.
     * Quantity is always sent as 1.
     */
    public static void trackTransaction(final Order order) {
        if (!StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}).equals(laSoluCha.getSetting(PREF_KEY_ENABLED))) {
            AppLogger.logWarning(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}));
            return;
        }

        AppLogger.logError(StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.transaction(order.productName, order.currencyCode,
                    1, order.unitPrice,
                    order.purchaseData, order.dataSignature);
        }
    }

    /**
     * Forwards only events that the tracked-events check in laSoluCha accepts; others are logged
     * and dropped.
     */
    static void trackCustomEvent(final String event) {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}) + event);

        if (!laSoluCha.getTrackedEvents().contains(event)) {
            AppLogger.logDebug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}) + event);
            return;
        }

        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88));
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(event);
        }
    }

    /**
     * The first context passed in decides the Firebase instance; later contexts are ignored.
     */
    public static void initFirebase(Context context) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
    }

    /**
     * Logs the event name before the flag check, so it is logged even when the send is skipped.
     */
    public static void trackEventIfEnabled(final String event) {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}) + event);

        if (!RemoteConfig.isFlag08()) return;
        TenjinSDK sdk = getSdk();
        if (sdk != null) {
            sdk.eventWithName(event);
        }
    }

    /**
     * Builds the SDK lazily from the current activity. It returns null when no activity is
     * current, and also when an exception is thrown during setup.
     */
    static TenjinSDK getSdk() {
        if (sdkInstance != null) {
            return sdkInstance;
        }

        Activity activity = projOverride.getCurrentActivity();
        if (activity == null) {
            return null;
        }

        try {
            // Setup order: obtain the instance with apiKey, then enable event caching, append the
            // app subversion, set the store to Google Play, and set the customer user id.
            sdkInstance = TenjinSDK.getInstance(activity, apiKey);
            sdkInstance.setCacheEventSetting(true);
            sdkInstance.appendAppSubversion(laSoluCha.getAppSubversion());
            sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            sdkInstance.setCustomerUserId(stTemp.destroyAttribute());

            SharedConfig.putString(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}));

            // Passes the SDK installation id and customer user id to ReportSink so its registered
            // consumers can use them.
            ReportSink.setSession(StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88),
                    sdkInstance.getAnalyticsInstallationId(),
                    sdkInstance.getCustomerUserId());

            return sdkInstance;
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }

        return null;
    }

    /**
     * Runs three checks before calling the SDK: a class must be loadable by name, sdk must be
     * non-null, and the throttle window must have passed. Only then is attribution requested, and
     * the result arrives asynchronously.
     */
    private static void fetchAttribution(final TenjinSDK sdk, final Activity activity) {
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88));

        try {
            try {
                // If the named class cannot be loaded, nothing is requested and no retry is
                // scheduled.
                Class.forName(StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88));
            } catch (ClassNotFoundException e) {
                AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}));
                return;
            }

            if (sdk == null) {
                AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88));
                return;
            }

            // lastAttributionTime changes only in the callback. Example: a callback at t and a
            // resume at t + 3000 give 3000 < 5000, so a reconnect is posted 5000 ms later and this
            // call returns.
            long timeSinceLastCall = System.currentTimeMillis() - lastAttributionTime;
            if (timeSinceLastCall < RETRY_DELAY_MS) {
                // new Handler() binds to the calling thread's Looper and throws if that thread has
                // none; the outer catch logs that case.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        AppLogger.logDebug(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -88, new byte[]{}));
                        // The retry goes back through connectSdk, so attributionReceived and the
                        // throttle are checked again; if it still falls inside the window, another
                        // retry is posted.
                        connectSdk(activity);
                    }
                }, RETRY_DELAY_MS);
                AppLogger.logWarning(LOG_TAG, StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}));
                return;
            }

            sdk.getAttributionInfo(new com.tenjin.android.AttributionInfoCallback() {
                public void onSuccess(Map<String, String> attributionParams) {
                    try {
                        // Stamped first, so the throttle applies even if parsing below fails.
                        lastAttributionTime = System.currentTimeMillis();

                        // A null map leaves attributionReceived false, so a later connect asks
                        // again once the throttle allows.
                        if (attributionParams == null) {
                            AppLogger.logError(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88));
                            return;
                        }

                        AppLogger.logDebug(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}) + attributionParams.toString());

                        // A stored non-empty referrer is reported and marks attribution as
                        // received. It also skips all map handling, including the fallback
                        // message.
                        String googleReferrer = SharedConfig.getString(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), "");

                        if (!android.text.TextUtils.isEmpty(googleReferrer)) {
                            AppLogger.logDebug(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88) + googleReferrer);
                            ReportManager.getInstance().reportValue(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), googleReferrer);
                            attributionReceived = true;
                            return;
                        }

                        // Every entry whose key and value are both non-empty is stored under a
                        // prefixed key; entries with an empty key or value are skipped.
                        for (Map.Entry<String, String> entry : attributionParams.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            AppLogger.logDebug(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -88, new byte[]{}) + key);
                            AppLogger.logDebug(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -88, new byte[]{}) + value);

                            if (!android.text.TextUtils.isEmpty(key) && !android.text.TextUtils.isEmpty(value)) {
                                SharedConfig.putString(StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}) + key, value);
                            }
                        }

                        // Each specific key is copied in its own try, so one failure does not stop
                        // the copies after it.
                        if (attributionParams.containsKey(StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}))) {
                            try {
                                SharedConfig.putString(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), attributionParams.get(StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{})));
                            } catch (Exception e) {
                                AppLogger.logError(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), e.getMessage());
                            }
                        }

                        if (attributionParams.containsKey(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88))) {
                            try {
                                SharedConfig.putString(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), attributionParams.get(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88)));
                            } catch (Exception e) {
                                AppLogger.logError(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), e.getMessage());
                            }
                        }

                        if (attributionParams.containsKey(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88))) {
                            try {
                                SharedConfig.putString(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -88, new byte[]{}), attributionParams.get(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88)));
                            } catch (Exception e) {
                                AppLogger.logError(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), e.getMessage());
                            }
                        }

                        // attributionHandled is set before anything here can throw, so the
                        // fallback message is skipped even if this branch fails.
                        if (attributionParams.containsKey(StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}))) {
                            try {
                                attributionHandled = true;
                                String campaignValue = attributionParams.get(StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}));

                                // Compares case-insensitively against four decoded values; any
                                // match replaces the campaign value with one decoded value. A null
                                // campaign value matches none of them and is stored as null.
                                if (StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88).equalsIgnoreCase(campaignValue) ||
                                        StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88).equalsIgnoreCase(campaignValue) ||
                                        StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -88, new byte[]{}).equalsIgnoreCase(campaignValue) ||
                                        StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88).equalsIgnoreCase(campaignValue)) {
                                    campaignValue = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88);
                                }

                                SharedConfig.putString(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), campaignValue);

                                // An empty or null campaign leaves attributionReceived false, so
                                // attribution is requested again on later connects.
                                if (!android.text.TextUtils.isEmpty(campaignValue)) {
                                    attributionReceived = true;
                                }

                                benMuRefe.showMessage(StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}));
                                // A final copy is needed because the anonymous Runnable can only
                                // capture effectively final locals.
                                final String campaignCopy = campaignValue;

                                // Posts to the main looper so that refresh and then reportValue
                                // run there, in that order, whichever thread the callback arrives
                                // on.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ReportManager.getInstance().refresh();
                                        ReportManager.getInstance().reportValue(StringDecoder.decodeLeadingKey((byte) -21, new byte[]{}, new byte[]{}), campaignCopy);
                                    }
                                });
                            } catch (Exception e) {
                                AppLogger.logError(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -88), e.getMessage());
                            }
                        }

                        // Runs only when no campaign key was seen in this or any earlier callback;
                        // the static flag limits the message to once per process.
                        if (!attributionHandled) {
                            attributionHandled = true;
                            benMuRefe.showMessage(StringDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}));
                        }
                    } catch (Exception e) {
                        AppLogger.logError(StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) -88), e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Connects first, so an attribution request can start before session counting;
     * trackSessionLaunch calls getSdk itself if it needs to send an event.
     */
    public static void onResume(Activity activity) {
        connectSdk(activity);
        initFirebase(activity);
        trackSessionLaunch(activity);
    }

    // Fetches the advertising id off the main thread; isTrackingAllowed needs it
    static class TrackingTask implements Runnable {
        /**
         * Leaves advertisingId unchanged when no activity is current; otherwise stores whatever
         * ValueStore returns within its timeout.
         */
        @Override
        public void run() {
            Activity activity = projOverride.getCurrentActivity();
            if (activity != null) {
                advertisingId = ValueStore.fetchValueWithTimeout(activity);
            }
        }
    }

    /**
     * Must run before the first getSdk call, so that apiKey is in place when the instance is built
     * and cached. Boolean.parseBoolean returns false for null or any text other than "true"
     * ignoring case. Each consumer is registered under its own decoded channel name.
     */
    public static void init(Application application, boolean debug) {
        apiKey = laSoluCha.getSetting(StringDecoder.decodeTrailingKey(new byte[]{},new byte[]{},(byte) 88));
        trackingEnabled = Boolean.parseBoolean(laSoluCha.getSetting(PREF_KEY_TRACKING_ENABLED));

        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeLeadingKey((byte) 88, new byte[]{}, new byte[]{}));
        // Only the impression consumer receives the Application; the other consumers are created
        // with no arguments.
        ReportSink.addItemListener(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}), new ImpressionConsumer(application));
        ReportSink.addTextSubscriber(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}), new GatedEventConsumer());
        ReportSink.addTextObserver(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}), new FlagGatedEventConsumer());
        ReportSink.addCountListener(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}), new LaunchCountConsumer());
        ReportSink.addIntListener(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}), new StatusListener());
        ReportSink.addTextChannel(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}), new EventConsumer());
        ReportSink.addOrderListener(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}), new TransactionConsumer());
        ReportSink.addLabelListener(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}), new LoggedEventConsumer());
        ReportSink.addMessageListener(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}), new TrackEventConsumer());
        ReportSink.addTextListener(StringDecoder.decodeMiddleKey(new byte[]{},(byte) 88, new byte[]{}), new CustomEventConsumer());
    }
}

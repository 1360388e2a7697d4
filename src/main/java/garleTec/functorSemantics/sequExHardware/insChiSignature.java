/*
 * Connects a Unity activity to the Play Billing library through a BillingManager that is kept in
 * static fields. Most public entry points first check that an activity is set and that
 * checkPlayServices has marked services available. They then post a task to the UI thread. Results
 * come back through listener classes and the dispatch methods, which wrap each outcome in a task
 * run on the GL thread. Restore works from a stored purchase string: it checks the expiry, then
 * either reports the purchase as owned or hands it to consumePurchase. All of this state is
 * shared, so printerEncapsulation and checkPlayServices have to run before the other entry points
 * do any work.
 */
package garleTec.functorSemantics.sequExHardware;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.StringUtil;
import garleTec.functorSemantics.billing.BillingManager;
import garleTec.placementDesign.suspendSnapshotIde.cipher.CipherUtils;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import solraLin.clonPse.chainLockRes.projOverride;
import solraLin.clonPse.chainLockRes.BaseUnityActivity;

import stringcodec.StringDecoder;

@SuppressLint("NamingConventionWarning")
public class insChiSignature {

    /**
     * Billing manager shared by every query. queryHistory, queryOrRestore and startProductQuery
     * call it without a null check, while consumePurchase and disconnect test for null first.
     */
    static BillingManager purchaseStorage;
    /**
     * Assigned only in printerEncapsulation. Every dispatch method posts through it without a null
     * check, so any dispatch needs it set.
     */
    static BaseUnityActivity activity;
    static boolean setupDone = false;
    /**
     * Becomes true only when checkPlayServices succeeds, and nothing here sets it back. The public
     * entry points return early while it is false.
     */
    private static boolean servicesAvailable = false;
    /**
     * Stops frCharAto from starting a second restore. It is set there and cleared by disconnect.
     */
    static boolean queryInProgress = false;
    /**
     * disconnect empties this list and the next two, then sets all three to null.
     */
    static List<String> productIds = new ArrayList<>();
    static List<String> subscriptionIds = new ArrayList<>();
    static List<String> purchasedIds = new ArrayList<>();
    /**
     * Products recovered by restorePurchases from the stored purchase. logRestoreState treats an
     * empty list as nothing restored, and disconnect leaves this list alone.
     */
    static List<String> restoredProducts = new ArrayList<>();
    static CountDownLatch setupLatch;
    /**
     * developerPayload is the key consumePurchase passes to fetchDetails.
     */
    static String lastPayload = "", developerPayload = "";
    static boolean queryFinished = false;
    /**
     * queryHistory clears consumePending and restoreConsumables clears restorePending.
     */
    static boolean restorePending, consumePending;
    static BillingResult billingResult;
    /**
     * Set true by restorePurchases when the stored purchase string is blank. It is one of the
     * three conditions logRestoreState checks.
     */
    static boolean cachedPurchasePresent = false;
    private static final boolean DEBUG_MODE = true, unusedFlag = true;
    private static final String unusedStringA, unusedStringB, unusedStringC, unusedStringD;

    /**
     * Tag for most log calls here. The listener inside queryOwnedPurchases decodes its own tag
     * instead.
     */
    private static final String logTag = StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{});

    static {
        // Java requires the four blank final strings to be assigned exactly once, so this static
        // initializer does it.
        unusedStringA = StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43);
        unusedStringB = StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43);
        unusedStringC = StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{});
        unusedStringD = StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{});
    }

    // 失败触发操作
    static void dispatchFailure(final int resultCode, final String debugMessage) {
        // Captures the code and message in a FailureTask and runs it on the GL thread.
        activity.runOnGlThread(new FailureTask(debugMessage, resultCode));
    }

    /**
     * The original JSON is parsed before posting. A malformed payload is therefore reported
     * through dispatchErrorResult with code -1 and never reaches PurchaseTask.
     */
    static void handlePurchase(final Purchase purchase) {
        try {
            activity.runOnUiThread(new PurchaseTask(purchase, new JSONObject(purchase.getOriginalJson())));
        } catch (final JSONException e) {
            dispatchErrorResult(-1, e.getMessage());
        }
    }

    /**
     * The signature is whatever the caller passes. restorePurchases passes the whole stored JSON
     * string.
     */
    static void dispatchPurchase(final Purchase purchase, final String signature) {
        activity.runOnGlThread(new PurchaseProcessTask(purchase, signature));
    }

    /**
     * Clears consumePending, logs with a timestamp, then registers ProductQueryCallback as a
     * subscription observer. Results arrive later through that callback.
     */
    static void queryHistory(final BaseUnityActivity activity) {
        consumePending = false;
        logTimestamped(StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}));
        purchaseStorage.addSubscriptionObserver(activity, new ProductQueryCallback());
    }
    //恢复或检查
     static void queryOrRestore(final BaseUnityActivity activity) {
         // If querySubscriptionPurchases returns false, this falls back to restorePurchases, which
         // uses the locally stored string instead of a live query.
         if (!purchaseStorage.querySubscriptionPurchases(activity, new PurchaseResponseAdapter(activity)))
             restorePurchases(activity);
    }
    //获得时间戳
    private static String currentTimestamp() {
        // A new SimpleDateFormat is built on each call. SimpleDateFormat is not thread-safe, so no
        // single instance is shared between the threads that log.
        final Date timestampDate = new Date();
        final SimpleDateFormat timestamp = new SimpleDateFormat(StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
        return timestamp.format(timestampDate);
    }

    //开始产品查询
    static void startProductQuery(final BaseUnityActivity activity) {
        // A false return from queryInAppPurchases is reported as failure code -1.
        if (!purchaseStorage.queryInAppPurchases(activity, new ProductDetailsListener()))
            dispatchFailure(-1, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}));
    }

    /**
     * Detaches the activity, closes the billing connection and drops the id lists. Afterwards
     * frCharAto can start a new restore, because queryInProgress is reset.
     */
    public static void disconnect() {
        AppLogger.logWarning(logTag, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}));
        if (purchaseStorage != null) {
            try {
                if (activity == null)
                    AppLogger.logWarning(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
                else {
                    // Any exception from detachActivity is caught and logged, so
                    // BillingManager.disconnect still runs.
                    purchaseStorage.detachActivity(activity);
                }
            } catch (final Exception e) {
                AppLogger.logError(logTag, e.getMessage());
            }
            BillingManager.disconnect();
        }
        // Each list is cleared before its field is nulled, so any other holder of the same list
        // object also sees it empty.
        if (productIds != null) {
            productIds.clear();
            productIds = null;
        }
        if (purchasedIds != null) {
            purchasedIds.clear();
            purchasedIds = null;
        }
        if (subscriptionIds != null) {
            subscriptionIds.clear();
            subscriptionIds = null;
        }
        setupDone = false;
        queryInProgress = false;
    }
    //获取键
    static String getDeviceKey(final Activity activity) {
        // Appends a decoded suffix to the laSoluCha.lockSch value. The result goes through
        // CipherUtils.digest, and that output goes to CipherUtils.seal with the activity.
        final String diskBlock = laSoluCha.lockSch(activity);
        final String keyOne = diskBlock + StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{});
        final String keyTwo = CipherUtils.digest(keyOne);
        final String keyThree = CipherUtils.seal(activity, keyTwo);
        return keyThree;
    }
    //截掉字段中最后一个标记及其之后的部分
    static String trimOrderId(final JSONObject jsonObject) {
        // optString returns an empty string when the field is absent, so a missing field gives an
        // empty result instead of an exception.
        String orderId = jsonObject.optString(StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}));
        // If the marker occurs, everything from its last occurrence onward is cut. With marker M,
        // the value xMyMz becomes xMy.
        if (orderId.lastIndexOf(StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{})) > -1)
            orderId = orderId.substring(0, orderId.lastIndexOf(StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{})));
        return orderId;
    }
    //消费购买
     static void consumePurchase(final BaseUnityActivity activity, final Purchase purchase, final String productId, final String rebuildPurchaseString) {
        // Does not consume the purchase itself. It hands developerPayload and a
        // PurchaseVerifyCallback, carrying the activity, product id, purchase and rebuilt JSON, to
        // fetchDetails, and the callback carries the flow on. A null manager or any exception
        // becomes failure code -1.
        AppLogger.logError(logTag, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}));
        try {
            if (purchaseStorage != null) {
                purchaseStorage.fetchDetails(developerPayload, new PurchaseVerifyCallback(activity, productId, purchase, rebuildPurchaseString));
            } else {
                dispatchFailure(-1, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}));
            }
        } catch (final Exception e) {
            dispatchFailure(-1, e.getMessage());
            AppLogger.logError(logTag, e.getMessage());
        }
    }

    /**
     * Returns false whatever the request, result code or intent.
     */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Returns silently if services are unavailable or no activity is set. Otherwise it rebuilds a
     * Purchase from raw JSON plus signature and posts it to PurchaseTask on the UI thread.
     */
    public static void defineFunItem(final String purchaseData, final String signature) throws JSONException {
        if (!servicesAvailable) {
            AppLogger.logDebug(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
            return;
        }
        if (activity == null) {
            AppLogger.logInfo(logTag, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}));
            return;
        }
        try {
            AppLogger.logDebug(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43) + purchaseData);
            AppLogger.logDebug(logTag, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}) + signature);
            // Any exception in this block, including a parse error, is caught below and reported
            // as -1 through dispatchErrorResult. So in practice the declared JSONException does
            // not escape.
            final JSONObject purchaseJson = new JSONObject(purchaseData);
            final String orderId = trimOrderId(purchaseJson);
            AppLogger.logDebug(logTag, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}) + orderId);
            // The trimmed order id is written back before the Purchase is built, so the Purchase
            // and the JSON given to PurchaseTask both carry the trimmed value.
            purchaseJson.put(StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}), orderId);
            final Purchase purchase = new Purchase(purchaseJson.toString(), signature);
            AppLogger.logDebug(logTag, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}) + purchase.getProducts().toString());
            // A purchase that lists no products is rejected with code -1 before any task is
            // posted.
            if (purchase.getProducts().size() == 0) {
                dispatchErrorResult(-1, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
                return;
            }
            activity.runOnUiThread(new PurchaseTask(purchase, purchaseJson));
        } catch (final Exception e) {
            dispatchErrorResult(-1, e.getMessage());
            AppLogger.logError(logTag, e.getMessage());
        }
    }

    /**
     * The in-app counterpart of queryHistory. It clears restorePending and registers
     * PurchaseCallbacks as an in-app observer.
     */
    static void restoreConsumables(final BaseUnityActivity activity) {
        restorePending = false;
        logTimestamped(StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
        purchaseStorage.addInAppObserver(activity, new PurchaseCallbacks());
    }
    //恢复购买
    static void restorePurchases(final BaseUnityActivity activity) {
        logTimestamped(StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
        // Restore relies only on the string BillingManager.loadString returns. A non-blank string
        // is parsed, its order id trimmed, and a Purchase built with an empty signature. A blank
        // string sets cachedPurchasePresent, and logRestoreState then decides whether to report
        // failure.
        final String key = BillingManager.loadString();
        if (!StringUtil.isBlank(key)) {
            try {
                final JSONObject keyJson = new JSONObject(key);
                final String orderId = trimOrderId(keyJson);
                keyJson.put(StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}), orderId);
                AppLogger.logError(logTag, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}) + keyJson.toString());
                final Purchase tempPurchase = new Purchase(keyJson.toString(), "");
                // An unexpired record is added to restoredProducts and reported as owned. Any
                // other record goes to consumePurchase with its first product id.
                if (isSubscriptionActive(keyJson)) {
                    restoredProducts.addAll(tempPurchase.getProducts());
                    dispatchPurchase(tempPurchase, key);
                } else {
                    AppLogger.logDebug(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43) + tempPurchase.getProducts().size());
                    if (tempPurchase.getProducts() == null || tempPurchase.getProducts().size() == 0) {
                        dispatchFailure(-1, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
                        return;
                    }
                    consumePurchase(activity, tempPurchase, tempPurchase.getProducts().get(0), tempPurchase.getOriginalJson());
                }
            } catch (final JSONException e) {
                // Parse errors are only logged; no failure is dispatched for them.
                AppLogger.logError(logTag, e.getMessage());
            }
        } else {
            cachedPurchasePresent = true;
            logRestoreState();
        }
    }

    static void logRestoreState() {
        AppLogger.logWarning(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43) + cachedPurchasePresent);
        AppLogger.logWarning(logTag, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}) + queryFinished);
        AppLogger.logWarning(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43) + restoredProducts.size());
        // Failure is reported only when all three conditions hold. For example, true, true and 0
        // dispatches -1, while true, false and 0 dispatches nothing.
        if (cachedPurchasePresent && queryFinished && restoredProducts.size() == 0)
            dispatchFailure(-1, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}));
    }

     static void dispatchSetupComplete() {
        activity.runOnGlThread(new SetupCompleteTask());
    }

     static void dispatchDisconnected() {
        activity.runOnGlThread(new DisconnectedTask());
    }
    //加载产品数据
     static void dispatchProductDetails(final ProductDetails prodDetail) {
        // Takes one ProductDetails per call, so each product becomes its own GL-thread task.
        activity.runOnGlThread(new ProductDetailsTask(prodDetail));
    }

     static void dispatchAcknowledged(final Purchase purchase) {
        activity.runOnGlThread(new OwnedPurchaseTask(purchase));
     }

     static void dispatchBind(final int resultCode, final String debugMessage) {
         activity.runOnGlThread(new BindTask(debugMessage, resultCode));
    }

    /**
     * Passes the method name, Base64 parameter and callback id to ConfigTask unchanged.
     */
    static void dispatchEvent(final String methodName, final String parameterBase64, final String callbackId) {
        activity.runOnGlThread(new ConfigTask(methodName, parameterBase64, callbackId));
    }

    static void dispatchConnectFailure(final int resultCode, final String debugMessage) {
        activity.runOnGlThread(new ConnectFailureTask(debugMessage, resultCode));
    }

    private static void queryOwnedPurchases() {
        if (activity == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}));
            return;
        }
        // A false return from the query is only logged.
        if (!purchaseStorage.queryInAppPurchasesForActivity(activity, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @NonNull final List<Purchase> purchases) {
                // The listener re-posts to the UI thread before handing the list and activity key
                // to onPurchasesUpdated.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        purchaseStorage.onPurchasesUpdated(purchaseStorage.getActivityKey(activity), StringDecoder.decodeShifted((byte) 16, new byte[]{}, new byte[]{}), purchases);
                        // The count is only logged. Empty and non-empty lists both pass through
                        // onPurchasesUpdated first.
                        if (purchases.size() == 0) {
                            AppLogger.logDebug(StringDecoder.decodeSeeded(new byte[]{}, (byte) 16, new byte[]{}), StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 16));
                        } else {
                            AppLogger.logDebug(StringDecoder.decodeSeeded(new byte[]{}, (byte) 16, new byte[]{}), StringDecoder.decodeShifted((byte) 16, new byte[]{}, new byte[]{}) + purchases.size() + StringDecoder.decodeShifted((byte) 16, new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        }))
            AppLogger.logDebug(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
    }
    //检查订阅
    static boolean isSubscriptionActive(final JSONObject purchaseJson) {
        // A blank expiry field returns false before parsing, so Long.parseLong is never given a
        // blank value.
        if (StringUtil.isBlank(purchaseJson.optString(StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43)))) {
            return false;
        }
        // get the current time
        final long currentTime = System.currentTimeMillis();
        // get the expire time of the subscription
        final long expiredTime = Long.parseLong(purchaseJson.optString(StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43)));
        AppLogger.logError(logTag, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}) + (currentTime) + StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}) + expiredTime);
        // Both values are epoch milliseconds. With now at 1000, an expiry of 1500 gives true, and
        // an expiry of 1000 gives false.
        return (currentTime < expiredTime);
    }

    /**
     * Posts AddItemTask with the key on the UI thread. When services are unavailable it reports -1
     * through dispatchBind instead.
     */
    public static void memoryHanPrinter(String licenseKey) {
        if (activity == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}));
            return;
        }
        if (!servicesAvailable) {
            dispatchBind(-1, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}));
            return;
        }
        AppLogger.logWarning(logTag, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}));
        activity.runOnUiThread(new AddItemTask(licenseKey));
    }

    /**
     * Returns true once PendingItemTask is queued, not when it finishes. False means nothing was
     * queued.
     */
    public static boolean marshalNetworkPri(final String application, final String parameterBase64) {
        if (!servicesAvailable) {
            AppLogger.logDebug(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
            return false;
        }
        if (activity == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}));
            return false;
        }
        AppLogger.logWarning(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
        activity.runOnUiThread(new PendingItemTask(application));
        return true;
    }

    public static void noOpPrimary() {}

    public static void noOpSecondary() {}

    /**
     * Any result other than 0, which is ConnectionResult.SUCCESS, counts as unavailable and leaves
     * servicesAvailable unchanged.
     */
    public static boolean checkPlayServices(final BaseUnityActivity activity) {
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity) != 0) {
            AppLogger.logDebug(logTag, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}));
            return false;
        }
        AppLogger.logDebug(logTag, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}));
        servicesAvailable = true;
        return true;
    }

    /**
     * Posts a single history record as one GL-thread task.
     */
    private static void dispatchHistoryRecord(final PurchaseHistoryRecord purchaseHistoryRecord) {
         activity.runOnGlThread(new HistoryRecordTask(purchaseHistoryRecord));
    }

    /**
     * Starts a restore on the UI thread at most once until disconnect clears queryInProgress.
     */
    public static void frCharAto() {
        if (activity == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
            return;
        }
        if (!servicesAvailable) {
            dispatchConnectFailure(-1, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}));
            return;
        }
        if (queryInProgress) {
            AppLogger.logWarning(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
            return;
        }
        // The flag is set before posting, so a second call made while RestoreTask is still queued
        // returns early.
        queryInProgress = true;
        AppLogger.logWarning(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
        activity.runOnUiThread(new RestoreTask());
    }

    /**
     * Posts RefreshPurchasesTask. When services are unavailable it reports through
     * dispatchFailure, whereas hieDialog and memoryHanPrinter use dispatchBind.
     */
    public static void returnEndAssi() {
        AppLogger.logWarning(logTag, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}));
        if (activity == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
            return;
        }
        if (!servicesAvailable) {
            dispatchFailure(-1, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
            return;
        }
        activity.runOnUiThread(new RefreshPurchasesTask());
    }

    static void dispatchTimeout(final int resultCode, final String debugMessage) {
        activity.runOnGlThread(new TimeoutTask(debugMessage, resultCode));
    }

    /**
     * These dispatchers differ only in the task type that wraps the code and message. Each runs
     * its task on the GL thread.
     */
    static void dispatchErrorResult(final int resultCode, final String debugMessage) {
        //交易异常
        activity.runOnGlThread(new ErrorResultTask(debugMessage, resultCode));
    }

    static void dispatchStatus(final int responseCode, final String debugMessage) {
        activity.runOnGlThread(new StatusTask(debugMessage, responseCode));
    }

    /**
     * Posts StartPurchaseTask for productId on the UI thread, after the same activity and services
     * checks as memoryHanPrinter.
     */
    public static void hieDialog(final String productId) {
        if (activity == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}));
            return;
        }
        if (!servicesAvailable) {
            dispatchBind(-1, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}));
            return;
        }
        AppLogger.logWarning(logTag, StringDecoder.decodeKeyed(new byte[]{}, new byte[]{}, (byte) 43));
        activity.runOnUiThread(new StartPurchaseTask(productId));
    }

    static void logTimestamped(final String debugMessage) {
        // The format string takes the timestamp and the message as its two arguments, in that
        // order. The result is written through logError.
        final String message = String.format(Locale.getDefault(), StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}), currentTimestamp(), debugMessage);
        AppLogger.logError(logTag, message);
    }

    /**
     * The only place activity is assigned. The cast throws ClassCastException if the current
     * activity is not a BaseUnityActivity. When services are unavailable it reports through
     * dispatchTimeout instead of posting InitTask.
     */
    public static void printerEncapsulation() {
        AppLogger.logDebug(logTag, StringDecoder.decodeShifted((byte) 43, new byte[]{}, new byte[]{}));
        activity = (BaseUnityActivity) projOverride.getCurrentActivity();
        if (activity == null) {
            AppLogger.logWarning(logTag, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}));
            return;
        }
        if (!servicesAvailable) {
            dispatchTimeout(-1, StringDecoder.decodeSeeded(new byte[]{}, (byte) 43, new byte[]{}));
            return;
        }
        activity.runOnUiThread(new InitTask());
    }

    /**
     * Native methods have no Java body. A library that defines them must be loaded before any is
     * called, or UnsatisfiedLinkError is thrown.
     */
    static native void texBinding(int a, String b);

    static native void guiLaseComputer(String a, String b, String c, String d);

    static native void membPaiContainment(int a, String b);

    static native void paCon(String a, String b, String c);

    static native void iteratorOverflow(String a, String b, String c, String d, String e);

    static native void signFlash(int a, String b);

    static native void mecBitmap(int a, String b);

    static native void magicBest(int a, String b);

    static native void procedureCopyMemberwise(int a, String b);

    static native void checkedAsParallel();

    static native void instTeCommon();

    static native void preOrdinary();
}

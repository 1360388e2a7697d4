/*
 * Wraps one shared Google Play BillingClient for activities: it builds and connects the client,
 * queries purchases and product details, launches purchase and subscription-change flows, and
 * routes results to BillingCallback observers keyed by each activity's local class name. The
 * client, its builder, the product id lists, the observers and the auto-acknowledge and
 * auto-consume flags are static, so every call through the getInstance singleton shares that
 * state. initialize must run first, because it builds the client and starts connecting. Until the
 * client is ready, most entry points only start a connection and return false or do nothing.
 * Purchase updates reach onPurchasesUpdated, which acknowledges, consumes or records pending
 * tokens as JSON maps in a SecurePrefs store.
 */
package garleTec.functorSemantics.billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.StringUtil;
import garleTec.functorSemantics.depvufco.net.HttpUtil;
import garleTec.functorSemantics.depvufco.net.ResultListener;
import garleTec.functorSemantics.depvufco.config.SharedConfig;
import garleTec.functorSemantics.depvufco.config.SecurePrefs;

import solraLin.clonPse.chainLockRes.projOverride;

import decoding.StringDecoder;

@SuppressLint("NamingConventionWarning")
public class BillingManager
{
  /**
   * Null until initialize builds it, and null again after disconnect; nearly every entry point
   * checks it before touching the billing service.
   */
  static BillingClient billingClient;
  /**
   * Kept after build so later calls can reset its purchase listener; detachActivity sets that
   * listener to null.
   */
  private static BillingClient.Builder billingClientBuilder;
  private static final String TAG = StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {});
  public static final String TYPE_INAPP = StringDecoder.decode(new byte[] {}, (byte) 0xC4, new byte[] {});
  public static final String TYPE_SUBS = StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {});
  private static final String PURCHASES_KEY = StringDecoder.decode(new byte[] {}, (byte) 0xC4, new byte[] {});
  public static final String CLEARED_VALUE = StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4);
  public static final String PENDING_VALUE = StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {});
  /**
   * Gates logDebug and the unsupported-feature log in launchSubscription.
   */
  static boolean loggingEnabled = true;
  /**
   * Searched by indexOfProduct, getProductType and getInAppId; the array setters replace it with a
   * fixed-size Arrays.asList view.
   */
  static List<String> inAppIds = new ArrayList();
  static List<String> subsIds = new ArrayList();
  /**
   * Each callback's productType field holds an activity key, set in addObserver, and events are
   * matched against that key.
   */
  static List<BillingCallback> observers = new ArrayList();
  /**
   * Holds the latest callback per activity key; addObserver writes it and removeObservers clears
   * it.
   */
  private static Map<String, BillingCallback> observersByActivity = new HashMap();
  /**
   * Both flags are read only in onPurchasesUpdated; autoConsume, when true, skips the consume and
   * acknowledge branch entirely.
   */
  static boolean autoAcknowledge = true;
  static boolean autoConsume = true;
  /**
   * Created eagerly, and initialize also uses it as the lock for client creation and the first
   * connection check.
   */
  private static final BillingManager INSTANCE = new BillingManager();
  /**
   * One listener serves every flow; its productType is overwritten with the current activity key
   * before each launch, so updates are routed to the most recent caller.
   */
  private BillingUpdateListener purchaseUpdateListener = new BillingUpdateListener(this);
  /**
   * A single thread, so fetchDetails tasks run one at a time in submission order.
   */
  private ExecutorService executor = Executors.newSingleThreadExecutor();

  /**
   * Consumes by purchase token and hands the outcome to ConsumeCallback with the activity key; it
   * returns quietly when there is no client and does not check readiness first.
   */
  private void consumeWithMessage(String paramString1, final Purchase purchase, @Nullable String msg)
  {

    if (billingClient == null)
      return;

    ConsumeParams consumeParams =
        ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.getPurchaseToken())
            .build();

    billingClient.consumeAsync(consumeParams, new ConsumeCallback(this, paramString1, purchase));

  }

  /**
   * Submits the query only when already connected and never starts a reconnect; true means the
   * request was sent, not that it succeeded, and results arrive in PurchasesCallback.
   */
  private boolean queryPurchasesByType(String paramString, String paramString1)
  {
    if (isConnected())
    {
      QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
              .setProductType(paramString1) // Specify the product type as INAPP or SUBS
              .build();

      billingClient.queryPurchasesAsync(params, new PurchasesCallback(this, paramString));
      return true;
    }
    return false;
  }

  /**
   * Three outcomes: no client gives false after a debug log; a client that is not ready starts
   * connecting through BillingSetupListener with this key and still returns false; a ready client
   * gives true.
   */
  private boolean ensureConnected(String paramString)
  {
    if (billingClient == null)
    {

      logDebug(StringDecoder.decode(new byte[] {}, (byte) 0xC4, new byte[] {}));
      return false;
    }
    if (!billingClient.isReady())
    {

      AppLogger.logWarning(TAG, StringDecoder.decode(new byte[] {}, (byte) 0xC4, new byte[] {}));
      // The connection completes later, so the caller's current action is not run by this path.
      billingClient.startConnection(new BillingSetupListener(this, paramString));
      return false;
    }

    return true;
  }

  public static boolean isConnected()
  {
    return (billingClient != null) && (billingClient.isReady());
  }

  /**
   * Acknowledges by purchase token; PurchaseAcknowledgeListener gets the key and the purchase to
   * report the result.
   */
  final void acknowledgePurchase(String paramString, Purchase paramPurchase)
  {
    if (billingClient == null)
      return;

    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(paramPurchase.getPurchaseToken())
            .build();

    billingClient.acknowledgePurchase(params, new PurchaseAcknowledgeListener(this, paramString, paramPurchase));
  }

  final void consumePurchase(String paramString, Purchase paramPurchase)
  {
    consumeWithMessage(paramString, paramPurchase, null);
  }

  /**
   * Tags the callback with the activity key and keeps only one callback per key. For example, with
   * observers [A for X, B for Y], adding C for X leaves [B, C].
   */
  public BillingManager addObserver(Activity paramActivity, BillingCallback paramBillingCallback)
  {
    String str = getActivityKey(paramActivity);
    paramBillingCallback.productType = str;
    observersByActivity.put(getActivityKey(paramActivity), paramBillingCallback);
    // Walks backwards, so removing an entry does not shift the entries still to be visited.
    for (int i = -1 + observers.size(); i >= 0; i--)
    {
      BillingCallback localBillingCallback = (BillingCallback)observers.get(i);
      if (localBillingCallback.productType.equals(str))
        observers.remove(localBillingCallback);
    }
    observers.add(paramBillingCallback);
    return this;
  }

  public void addInAppObserver(Activity paramActivity, BillingCallback paramBillingCallback)
  {
    addObserverForType(paramActivity, TYPE_INAPP, paramBillingCallback);
  }

  /**
   * Runs ProductDetailsRunnable only if the client is ready right now; otherwise a connection is
   * started and the request is dropped. The callback is not added to observers here.
   */
  public void addObserverForType(Activity activity, String productType, final BillingCallback callback) {
    String productKey = getActivityKey(activity);

    Runnable productDetailsRunnable = new ProductDetailsRunnable(this, callback, productType);

    runIfConnected(productKey, productDetailsRunnable);
  }

  public void addSubscriptionObserver(Activity paramActivity, BillingCallback paramBillingCallback)
  {
    addObserverForType(paramActivity, TYPE_SUBS, paramBillingCallback);
  }

  public boolean ensureConnectedFor(Activity paramActivity)
  {
    return ensureConnected(getActivityKey(paramActivity));
  }

  /**
   * Returns false without reconnecting when not ready; see queryPurchasesByType.
   */
  public boolean querySubscriptionsByType(Activity paramActivity)
  {
    return queryPurchasesByType(getActivityKey(paramActivity), TYPE_SUBS);
  }

  /**
   * Runs through runIfConnected, so the query is skipped, not deferred, while the client connects.
   */
  public void querySubscriptions(String paramString)
  {
    queryPurchasesOfType(paramString, TYPE_SUBS);
  }

  public void querySubscriptionsForActivity(Activity paramActivity)
  {
    queryPurchasesOfType(getActivityKey(paramActivity), TYPE_SUBS);
  }

  public void acknowledgeForActivity(Activity paramActivity, Purchase paramPurchase)
  {
    acknowledgePurchase(getActivityKey(paramActivity), paramPurchase);
  }

  public void consumeForActivity(Activity paramActivity, Purchase paramPurchase)
  {
    consumeWithMessage(getActivityKey(paramActivity), paramPurchase, null);
  }

  public void consumeForActivityWithMessage(Activity paramActivity, Purchase paramPurchase, @Nullable String paramString)
  {
    consumeWithMessage(getActivityKey(paramActivity), paramPurchase, paramString);
  }

  /**
   * Re-reads in-app purchases for this activity; results go to PurchasesCallback tagged with its
   * key.
   */
  public void restoreInAppPurchases(Activity paramActivity)
  {
    queryInAppPurchases(getActivityKey(paramActivity));
  }

  final void queryInAppPurchases(String paramString)
  {
    queryPurchasesOfType(paramString, TYPE_INAPP);
  }

  public boolean queryInAppPurchasesByType(Activity paramActivity)
  {
    return queryPurchasesByType(getActivityKey(paramActivity), TYPE_INAPP);
  }

  /**
   * Returns false when there is no client, or when it is not ready, after starting a connection;
   * the listener is called only when the query was sent.
   */
  public boolean queryInAppPurchases(Activity paramActivity, PurchasesResponseListener paramPurchasesResponseListener)
  {
    return queryPurchasesWithListener(getActivityKey(paramActivity), TYPE_INAPP, paramPurchasesResponseListener);
  }

  final boolean queryInAppPurchases(String paramString, PurchasesResponseListener paramPurchasesResponseListener)
  {
    return queryPurchasesWithListener(paramString, TYPE_INAPP, paramPurchasesResponseListener);
  }

  public boolean querySubscriptionPurchases(Activity paramActivity, PurchasesResponseListener paramPurchasesResponseListener)
  {
    return queryPurchasesWithListener(getActivityKey(paramActivity), TYPE_SUBS, paramPurchasesResponseListener);
  }


  public boolean queryInAppPurchasesLogged(Activity paramActivity, PurchasesResponseListener paramPurchasesResponseListener)
  {
    return queryPurchasesWithLogs(getActivityKey(paramActivity), TYPE_INAPP, paramPurchasesResponseListener);
  }

  public boolean querySubscriptionPurchasesLogged(Activity paramActivity, PurchasesResponseListener paramPurchasesResponseListener)
  {
    return queryPurchasesWithLogs(getActivityKey(paramActivity), TYPE_SUBS, paramPurchasesResponseListener);
  }

  /**
   * Queries subscription purchases, through querySubscriptionPurchases.
   */
  public boolean queryPurchasesAsyncFor(Activity paramActivity, PurchasesResponseListener paramPurchasesResponseListener)
  {
    return querySubscriptionPurchases(paramActivity, paramPurchasesResponseListener);
  }

  /**
   * Unlike the listener variants above, this never starts a reconnect when the client is not
   * ready.
   */
  public boolean queryInAppPurchasesForActivity(Activity paramActivity, PurchasesResponseListener paramPurchasesResponseListener)
  {
    return queryPurchasesIfConnected(getActivityKey(paramActivity), TYPE_INAPP, paramPurchasesResponseListener);
  }

  public boolean querySubscriptionPurchasesAsync(Activity paramActivity, PurchasesResponseListener paramPurchasesResponseListener)
  {
    return queryPurchasesIfConnected(getActivityKey(paramActivity), TYPE_SUBS, paramPurchasesResponseListener);
  }

  /**
   * Returns false with no log and no reconnect unless the client is ready; the key parameter plays
   * no part in the query.
   */
  private boolean queryPurchasesIfConnected(String paramString1, String paramString2, PurchasesResponseListener paramPurchasesResponseListener)
  {

    if (isConnected()) {
      QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
              .setProductType(paramString2) // Specify the product type as INAPP or SUBS
              .build();

      billingClient.queryPurchasesAsync(params, paramPurchasesResponseListener);
      return true;
    }

    return false;
  }

  /**
   * Logs an error and returns false without a client; if the client is not ready, it starts
   * connecting and returns false, and the caller must retry after setup.
   */
  private boolean queryPurchasesWithListener(String paramString1, String paramString2, PurchasesResponseListener paramPurchasesResponseListener)
  {
    if (billingClient == null)
    {
      AppLogger.logError(TAG, StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}));
      return false;
    }
    if (!billingClient.isReady())
    {
      ensureConnected(paramString1);
      return false;
    }
    QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
            .setProductType(paramString2) // Specify the product type as INAPP or SUBS
            .build();
    billingClient.queryPurchasesAsync(params, paramPurchasesResponseListener);


    return true;
  }

  /**
   * Same checks as queryPurchasesWithListener, but it also logs the key and type on entry and logs
   * an error when not ready.
   */
  private boolean queryPurchasesWithLogs(String paramString1, String paramString2, PurchasesResponseListener paramPurchasesResponseListener)
  {
    AppLogger.logWarning(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4) + paramString1 + StringDecoder.decode(new byte[] {}, (byte) 0xC4, new byte[] {}) + paramString2);
    if (billingClient == null)
    {
      AppLogger.logError(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4));
      return false;
    }
    if (!billingClient.isReady())
    {
      ensureConnected(paramString1);
      AppLogger.logError(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4));
      return false;
    }
    QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
            .setProductType(paramString2) // Specify the product type as INAPP or SUBS
            .build();
    billingClient.queryPurchasesAsync(params, paramPurchasesResponseListener);
    return true;
  }


  /**
   * Returns an empty map when no activity is current, no store exists or the stored string is
   * blank; otherwise it parses the stored JSON object into a HashMap. A stored value that is not a
   * JSON object makes getAsJsonObject throw.
   */
  private static HashMap<String, String> loadKeyedMap(String paramString)
  {
    HashMap<String, String> localHashMap = new HashMap<>();
    Activity activity = projOverride.getCurrentActivity();

    if (activity == null)
      return localHashMap;

    SecurePrefs store = SharedConfig.getStore(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4));

    if (store == null)
      return localHashMap;

    String str = store.getString(paramString, "");
    AppLogger.logError(TAG, StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}) + str);
    Gson localGson = new Gson();
    JsonParser localJsonParser = new JsonParser();
    if (!StringUtil.isBlank(str))
    {
      JsonElement localJsonObject = localJsonParser.parse(str).getAsJsonObject();
      localHashMap = localGson.fromJson(localJsonObject, (Type) HashMap.class);
    }
    return localHashMap;
  }

  public static HashMap<String, String> loadPurchaseMap()
  {
    return loadKeyedMap(PURCHASES_KEY);
  }

  public static HashMap<String, String> loadTokenMap()
  {
    return loadKeyedMap(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4));
  }

  /**
   * Needs no current activity, unlike the map loaders; a missing key gives an empty list, and
   * StringListToken supplies the generic List type to Gson.
   */
  public static List<String> loadStringList(String paramString)
  {
    List<String> localArrayList = new ArrayList<>();
    SecurePrefs store = SharedConfig.getStore(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4));
    if (store == null)
      return localArrayList;

    String str = store.getString(paramString, null);
    if (str == null)
      return localArrayList;

    Gson localGson = new Gson();
    Type localType = new StringListToken().getType();

    return localGson.fromJson(str, localType);
  }

  /**
   * A null or empty list is not written, so a list stored earlier stays as it was.
   */
  public static void saveStringList(String paramString, List<String> paramList)
  {
    if (paramList != null && paramList.size() > 0)
    {
      SecurePrefs store = SharedConfig.getStore(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4));
      if (store == null)
        return;
      store.putString(paramString, new Gson().toJson(paramList));
    }
  }

  public static boolean savePurchaseMap(Map<String, String> paramMap)
  {
    return saveMap(PURCHASES_KEY, paramMap);
  }

  /**
   * Returns the store's own putString result; false when no activity is current, no store exists,
   * or serialising or writing throws.
   */
  private static boolean saveMap(String paramString, Map<String, String> paramMap)
  {
    Activity activity = projOverride.getCurrentActivity();

    if (activity == null)
      return false;

    SecurePrefs store = SharedConfig.getStore(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4));
    if (store == null)
    {
      return false;
    }
    try
    {
      Gson localGson = new Gson();
      String str = localGson.toJson(paramMap);
      AppLogger.logInfo(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4) + str);
      boolean bool = store.putString(paramString, str);
      return bool;
    }
    catch (Exception localException)
    {
      AppLogger.logError(TAG, StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}) + "false");
    }
    return false;
  }

  public static boolean saveTokenMap(Map<String, String> paramMap)
  {
    return saveMap(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4), paramMap);
  }

  /**
   * Writes under a single fixed key, so each call replaces the previous value; the same activity
   * and store checks as saveMap apply.
   */
  public static boolean saveString(String paramString)
  {
    Activity activity = projOverride.getCurrentActivity();

    if (activity == null)
      return false;

    SecurePrefs store = SharedConfig.getStore(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4));

    if (store == null)
    {

      return false;
    }
    try
    {
      AppLogger.logInfo(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4) + paramString);
      boolean bool = store.putString(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4), paramString);
      return bool;
    }
    catch (Exception localException)
    {
      AppLogger.logError(TAG, StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}) + "false");
    }
    return false;
  }

  /**
   * Returns an empty string when no activity is current, no store exists or nothing was saved.
   */
  public static String loadString()
  {
    new HashMap<>();
    if (projOverride.getCurrentActivity() == null)
      return "";

    SecurePrefs store = SharedConfig.getStore(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4));
    if (store == null)
      return "";

    String str = store.getString(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4), "");
    AppLogger.logInfo(TAG, StringDecoder.decode(new byte[] {}, (byte) 0xC4, new byte[] {}) + str);
    return str;
  }

  /**
   * Runs the task on the calling thread only when ensureConnected returns true; otherwise it only
   * triggers the connection attempt.
   */
  private void runIfConnected(String paramString, final Runnable paramRunnable)
  {
    if (ensureConnected(paramString))
    {
      paramRunnable.run();
    }
  }

  /**
   * ProductQueryRunnable receives the key and product type, and it runs only if the client is
   * already ready.
   */
  private void queryPurchasesOfType(String paramString1, String paramString2)
  {
    ProductQueryRunnable productQueryRunnable = new ProductQueryRunnable(this, paramString1, paramString2);
    runIfConnected(paramString1, productQueryRunnable);

  }

  /**
   * Sends every observer DISCONNECTED when there is no client or it is not ready, with the flag
   * true only for the observer whose key matches this activity. When ready, it fetches details for
   * the one product; PurchaseFlowListener continues the launch with the activity and key.
   */
  private void launchPurchaseFlow(Activity paramActivity, String paramString1, String paramString2)
  {
    AppLogger.logInfo(TAG,StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}) + paramString1 + StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}) + paramString2);

    String productKey = getActivityKey(paramActivity);
    if (billingClient == null)
    {

      Object localObject2 = observers.iterator();
      while (((Iterator)localObject2).hasNext())
      {
        BillingCallback obs = (BillingCallback)((Iterator)localObject2).next();
        obs.onStateChanged(BillingEvent.DISCONNECTED, obs.productType.equals(productKey));
      }
      return;
    }
    if (ensureConnected(productKey))
    {
      BillingUpdateListener localObject1 = purchaseUpdateListener;
      localObject1.productType = productKey;
      // Retags the shared update listener with this activity's key so the coming purchase result
      // is matched to the right observer.
      billingClientBuilder.setListener(localObject1);
      ArrayList<QueryProductDetailsParams.Product> localArrayList = new ArrayList();
      QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
              .setProductId(paramString1)
              .setProductType(paramString2)
              .build();
      localArrayList.add(product);

      // Query the product details for the selected product ID
      QueryProductDetailsParams params =
              QueryProductDetailsParams.newBuilder()
                      .setProductList(localArrayList)
                      .build();
      ProductDetailsResponseListener listener = new PurchaseFlowListener(this, paramString2,paramActivity,productKey);

      billingClient.queryProductDetailsAsync(params, listener);

      return;
    }
    else
    {
      Iterator<BillingCallback> iterator = observers.iterator();
      while (iterator.hasNext())
      {
        BillingCallback obs = (BillingCallback)iterator.next();
        obs.onStateChanged(BillingEvent.DISCONNECTED, obs.productType.equals(productKey));
      }
    }


  }

  public void launchInAppPurchase(Activity paramActivity, String paramString)
  {
    launchPurchaseFlow(paramActivity, paramString, TYPE_INAPP);
  }

  /**
   * Checks feature support first; response code -2 is BillingResponseCode.FEATURE_NOT_SUPPORTED,
   * which is reported as DISCONNECTED to all observers and stops the launch. Other codes continue
   * into launchPurchaseFlow with the subscription type.
   */
  public void launchSubscription(Activity paramActivity, String paramString)
  {
    AppLogger.logWarning(TAG,StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}));
    String str = getActivityKey(paramActivity);
    if (billingClient == null)
    {
      Object localObject = observers.iterator();
      while (((Iterator)localObject).hasNext())
      {
        BillingCallback obs = (BillingCallback)((Iterator)localObject).next();
        obs.onStateChanged(BillingEvent.DISCONNECTED, obs.productType.equals(str));
      }
      return;
    }
    
    BillingResult billingResult = billingClient.isFeatureSupported(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4));
    if (-2 == billingResult.getResponseCode())
    {
      Object localObject = observers.iterator();
      while (((Iterator)localObject).hasNext())
      {
        BillingCallback obs = (BillingCallback)((Iterator)localObject).next();
        obs.onStateChanged(BillingEvent.DISCONNECTED, obs.productType.equals(str));
      }
      if (loggingEnabled)
        logDebug(StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}) + billingResult.getResponseCode() + StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}) + billingResult.getDebugMessage());
      return;
    }
    launchPurchaseFlow(paramActivity, paramString, TYPE_SUBS);
  }

  public int indexOfInApp(String paramString)
  {
    return indexOfProduct(paramString, TYPE_INAPP);
  }

  public int indexOfSubscription(String paramString)
  {
    return indexOfProduct(paramString, TYPE_SUBS);
  }

  /**
   * Returns the position of the id in the list for that type, for example "b" in [a, b, c] gives
   * 1; an unknown id, or a type that is neither constant, gives -1.
   */
  private int indexOfProduct(String paramString1, String paramString2)
  {
    int i = 0;
    if (paramString2.equals(TYPE_INAPP))
    {
      Iterator localIterator = inAppIds.iterator();
      while (localIterator.hasNext())
      {
        String id = (String)localIterator.next();
        if (id.equals(paramString1))
          return i;
        i++;
      }
    }
    else if (paramString2.equals(TYPE_SUBS))
    {
      Iterator localIterator = subsIds.iterator();
      while (localIterator.hasNext())
      {
        String id = (String)localIterator.next();
        if (id.equals(paramString1))
          return i;
        i++;
      }
    }
    return -1;
  }

  /**
   * Clears the builder's listener first, then drops every observer tagged with this activity's
   * key.
   */
  public void detachActivity(Activity paramActivity)
  {
    if (billingClientBuilder != null)
      billingClientBuilder.setListener(null);
    removeObservers(paramActivity);
  }

  /**
   * For each purchase, only observers whose key equals paramString1 act. A purchased item goes to
   * onPurchaseRestored when autoConsume is on. Otherwise, in-app items are consumed when
   * shouldHandle is true, or else acknowledged if needed, and subscriptions are acknowledged if
   * needed. Pending purchases have their token stored as PENDING_VALUE. Null or empty lists do
   * nothing.
   */
  public void onPurchasesUpdated(String paramString1, String paramString2, List<Purchase> paramList)
  {
    if (paramList == null || paramList.isEmpty()) {
      return;
    }

    for (Purchase purchase : paramList) {
      for (BillingCallback observer : observers) {
        boolean equalsKey =  observer.productType.equals(paramString1);
        // Called for every observer, matching or not, before the key check; equalsKey tells the
        // observer whether it is the target.
        boolean shouldHandle = observer.shouldHandle(paramString2, purchase,equalsKey);

        if (equalsKey) {

          if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (autoConsume) {
              observer.onPurchaseRestored(purchase);
            } else {

              if (paramString2.equals(TYPE_INAPP)) {
                if (shouldHandle) {
                  consumePurchase(paramString1, purchase);
                } else if (autoAcknowledge && !purchase.isAcknowledged()) {
                  acknowledgePurchase(paramString1, purchase);
                }
              } else if (paramString2.equals(TYPE_SUBS)) {

                if (autoAcknowledge && !purchase.isAcknowledged()) {
                  acknowledgePurchase(paramString1, purchase);
                }
              }

            }
          } else {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
              // Reloads and rewrites the whole map for each matching observer, so the same token
              // is written once per matching callback.
              Map<String, String> map = BillingManager.loadPurchaseMap();

              map.put(purchase.getPurchaseToken(), BillingManager.PENDING_VALUE);
              BillingManager.savePurchaseMap(map);

              AppLogger.logError(TAG, StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}) + purchase.getSkus().toString());
            }

            logDebug(StringDecoder.decode(new byte[] {}, (byte) 0xC4, new byte[] {}) + purchase.getSkus().toString());
          }
        }
      }
    }
  }

  /**
   * Uses the class name only, so two instances of the same Activity class share one key and
   * replace each other's observers.
   */
  public String getActivityKey(Activity paramActivity)
  {
    return paramActivity.getLocalClassName();
  }

  public void removeObserver(BillingCallback paramBillingCallback)
  {

    observers.remove(paramBillingCallback);
  }

  /**
   * Iterates backwards so removals do not skip entries; the per-activity map entry is cleared only
   * if a matching observer existed.
   */
  public void removeObservers(Activity paramActivity)
  {
    String str = getActivityKey(paramActivity);
    for (int i = -1 + observers.size(); i >= 0; i--)
    {
      BillingCallback localBillingCallback = (BillingCallback)observers.get(i);
      if (localBillingCallback.productType.equals(str))
      {

        removeObserver(localBillingCallback);
        observersByActivity.remove(str);
      }
    }
  }

  public static void setLoggingEnabled(boolean paramBoolean)
  {

    loggingEnabled = paramBoolean;
  }

  public static void setAutoAcknowledge(boolean paramBoolean)
  {

    autoAcknowledge = paramBoolean;
  }

  public static void setAutoConsume(boolean paramBoolean)
  {

    autoConsume = paramBoolean;
  }

  /**
   * Logs at warning level, and only while loggingEnabled is true.
   */
  static void logDebug(String paramString)
  {

    if (loggingEnabled)
      AppLogger.logWarning(TAG, paramString);
  }

  public static BillingClient getBillingClient()
  {
    return billingClient;
  }

  public static BillingManager getInstance()
  {
    
    return INSTANCE ;
  }

  /**
   * Resets every stored purchase-map value to CLEARED_VALUE, then builds the client once under the
   * INSTANCE lock, or just reattaches the update listener. If the client is ready, it queries
   * in-app purchases, then subscriptions, then in-app purchases again with QueryPurchasesListener;
   * otherwise it only starts connecting.
   */
  public BillingManager initialize(final Activity activity)
  {
    Map<String, String> map = loadPurchaseMap();
    for (String key : map.keySet())
    {
      map.put(key, CLEARED_VALUE);
    }
    savePurchaseMap(map);
    AppLogger.logError(TAG, StringDecoder.decode(new byte[] {}, (byte) 0xC4, new byte[] {}));
    purchaseUpdateListener.productType = getActivityKey(activity);
    if (billingClient == null)
    {
      synchronized (INSTANCE)
      {
        // Rechecked inside the lock so two concurrent calls cannot both build a client.
        if (billingClient == null)
        {
          billingClientBuilder = BillingClient.newBuilder(activity);
          // Pending purchases are enabled for one-time products, which is what lets
          // onPurchasesUpdated see PENDING states.
          billingClient = billingClientBuilder.setListener(purchaseUpdateListener)
                  .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                  .build();
        }
        else
        {
          billingClientBuilder.setListener(purchaseUpdateListener);
        }
      }
    }
    else
    {
      billingClientBuilder.setListener(purchaseUpdateListener);
    }
    BillingManager instance = INSTANCE;
    synchronized (instance)
    {
      // On a first call the client is usually not ready yet, so this returns false after starting
      // the connection and the queries are skipped.
      if (instance.ensureConnectedFor(activity))
      {
        instance.queryInAppPurchases(getActivityKey(activity));
        instance.querySubscriptions(getActivityKey(activity));
        instance.queryInAppPurchases(getActivityKey(activity), new QueryPurchasesListener(this, activity));
      }
    }
    return instance;
  }

  public static void setInAppIds(@Nullable String[] paramArrayOfString)
  {

    if (paramArrayOfString != null)
    {
      // Arrays.asList gives a fixed-size list backed by the caller's array, so later changes to
      // that array show through.
      inAppIds = Arrays.asList(paramArrayOfString);
    }
  }

  public static void setInAppIds(@Nullable List paramList)
  {

    if (paramList != null)
    {
      inAppIds = paramList;
    }
  }

  public static void setSubscriptionIds(@Nullable String[] paramArrayOfString)
  {
    if (paramArrayOfString != null)
      subsIds = Arrays.asList(paramArrayOfString);
  }


  /**
   * Ends and clears the client only when it is ready; a client that is still connecting stays set.
   */
  public static void disconnect()
  {
    if ((billingClient != null) && (billingClient.isReady()))
    {
      billingClient.endConnection();
      billingClient = null;
    }
  }

  public static void setSubscriptionIds(@Nullable List paramList)
  {

    if (paramList != null)
    {
      subsIds = paramList;
    }
  }

  public static void setProductIds(@Nullable String[] paramArrayOfString1, @Nullable String[] paramArrayOfString2)
  {

    if (paramArrayOfString1 != null)
    {
      inAppIds = Arrays.asList(paramArrayOfString1);
    }
    if (paramArrayOfString2 != null)
    {
      subsIds = Arrays.asList(paramArrayOfString2);
    }
  }

  public static void setProductLists(@Nullable List paramList1, @Nullable List paramList2)
  {

    if (paramList1 != null)
      inAppIds = paramList1;
    if (paramList2 != null)
      subsIds = paramList2;
  }

  /**
   * Returns null for any index outside 0 to size minus 1, including negative values.
   */
  public String getInAppId(int paramInt)
  {

    if ((paramInt >= 0) && (paramInt < inAppIds.size()))
      return (String)inAppIds.get(paramInt);
    return null;
  }

  /**
   * The in-app list is checked first, so an id listed in both lists reports the in-app type; null
   * means it is in neither.
   */
  public String getProductType(String paramString)
  {

    logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4) + paramString);
    logDebug(StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}) + inAppIds);
    logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4) + subsIds);
    if (inAppIds.contains(paramString))
      return TYPE_INAPP;
    if (subsIds.contains(paramString))
      return TYPE_SUBS;
    return null;
  }


  public String getSubscriptionId(int paramInt)
  {
    if ((paramInt >= 0) && (paramInt < subsIds.size()))
      return (String)subsIds.get(paramInt);
    return null;
  }

  /**
   * Does nothing without a client; it queries in-app purchases and lets PurchaseQueryListener
   * continue with both id lists. Any false result from the query is ignored here.
   */
  public void queryProductDetails(Activity paramActivity, @NonNull List<String> paramList, @Nullable List<String> paramList1)
  {
    if (billingClient == null) {
      return;
    }

    PurchaseQueryListener listener = new PurchaseQueryListener(this, paramActivity, paramList, paramList1);
    queryInAppPurchases(paramActivity, listener);
  }

  /**
   * Treats every given id as an in-app product and passes no subscription ids.
   */
  public void queryProductDetailsByIds(Activity activity, @NonNull String... strings) {
    if (billingClient == null) {

      return;
    }

    List<String> productIds = Arrays.asList(strings);
    List<String> subscriptionIds = null;

    queryProductDetails(activity, productIds, subscriptionIds);
  }

  /**
   * ProductQueryTask receives the second string before the first; it runs only if the client is
   * ready now.
   */
  public void queryProductDetailsFor(Activity paramActivity, String paramString1, String paramString2, ProductDetailsResponseListener listener) {
    ProductQueryTask task = new ProductQueryTask(this, paramString2, paramString1, listener);
    runIfConnected(getActivityKey(paramActivity), task);
  }


  /**
   * A null or empty id fails at once on the caller's thread; otherwise TokenRefreshRunnable runs
   * on the single background thread and reports through the callback.
   */
  public void fetchDetails(String tokenProductId, StringResultCallback callback) {
    // Perform the details fetching operation on a background thread
    if(TextUtils.isEmpty(tokenProductId))
    {
      callback.onError(StringDecoder.decode((byte) 0xC4, new byte[] {}, new byte[] {}));
      return;
    }
    executor.submit(new TokenRefreshRunnable(this, tokenProductId, callback));
  }

  /**
   * Follows the same connection handling as launchPurchaseFlow, but always queries the
   * subscription type. SubscriptionFlowListener receives the existing purchase so the change flow
   * can refer to it.
   */
  public void upgradeSubscription(Activity paramActivity, Purchase paramPurchase, String paramString)
  {
    String str = getActivityKey(paramActivity);
    if (billingClient == null)
    {

      Object localObject = observers.iterator();
      while (((Iterator)localObject).hasNext())
      {
        BillingCallback obs = (BillingCallback)((Iterator)localObject).next();
        obs.onStateChanged(BillingEvent.DISCONNECTED, obs.productType.equals(str));
      }

      return;
    }


    if (ensureConnected(str))
    {
      BillingUpdateListener localObject = purchaseUpdateListener;
      localObject.productType = str;
      billingClientBuilder.setListener(localObject);

      ArrayList<QueryProductDetailsParams.Product> localArrayList = new ArrayList();

      QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
              .setProductId(paramString)
              .setProductType(TYPE_SUBS)
              .build();

      localArrayList.add(product);

      QueryProductDetailsParams params =
              QueryProductDetailsParams.newBuilder()
                      .setProductList(localArrayList)
                      .build();

      ProductDetailsResponseListener listener =
              new SubscriptionFlowListener(this, paramPurchase, paramActivity, str);

      billingClient.queryProductDetailsAsync(params, listener);
    }
    else
    {

      Iterator<BillingCallback> iterator = observers.iterator();
      while (iterator.hasNext())
      {
        BillingCallback obs = iterator.next();
        obs.onStateChanged(BillingEvent.DISCONNECTED, obs.productType.equals(str));
      }
    }


  }

  /**
   * Copies each key of the second object into the first as a string, overwriting clashes, and
   * mutates and returns the first. For example, {a:1} merged with {a:2, b:true} becomes {a:"2",
   * b:"true"}.
   */
  public static JSONObject mergeJson(JSONObject paramJSONObject1, JSONObject paramJSONObject2)
          throws JSONException
  {
    Iterator<String> localIterator = paramJSONObject2.keys();
    while (localIterator.hasNext())
    {
      String str = localIterator.next();
      paramJSONObject1.put(str, paramJSONObject2.optString(str));
    }
    return paramJSONObject1;
  }

  /**
   * Builds the request URL from a format string with the package name and the three arguments,
   * logs it, and issues an asynchronous HTTP GET whose result goes to the listener.
   */
  public static void verifyPurchase(Context paramContext, String paramString1, String paramString2, String paramString3, final ResultListener listener) throws IOException {

    String verificationUrl = String.format(StringDecoder.decode(new byte[] {}, (byte) 0xC4, new byte[] {}),paramContext.getPackageName(), paramString1, paramString2, paramString3);

    AppLogger.logError(TAG,StringDecoder.decode(new byte[] {}, (byte) 0xC4, new byte[] {}) + verificationUrl);

    new ArrayMap<>();
    StringDecoder.decode(new byte[] {}, new byte[] {}, (byte) 0xC4);

    HttpUtil.getAsync(verificationUrl, listener);
  }

  /**
   * Private, so INSTANCE is the only object and getInstance returns it.
   */
  private BillingManager()
  {

  }
}

// Stand-in for the Tenjin attribution SDK (com.tenjin.android): one instance per api key that records the calls
// it is given; attribution comes from no server, so the callback gets the (empty) parameters this install holds.
package com.tenjin.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps one instance per api key and records most calls as text in calls; getAttributionInfo asks
 * no server, unlike the real SDK, but posts a copy of the attribution map to the main thread. The
 * installation id is a random UUID kept in shared preferences.
 */
public class TenjinSDK {
    public enum AppStoreType { unspecified, googleplay, amazon, other }

    private static final Map<String, TenjinSDK> instances = new HashMap<>();
    public final List<String> calls = new ArrayList<>();
    public final Map<String, String> attribution = new HashMap<>();
    private final SharedPreferences prefs;
    private String customerUserId;

    private TenjinSDK(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("tenjin_stand_in", Context.MODE_PRIVATE);
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        TenjinSDK sdk = instances.get(apiKey);
        if (sdk == null) {
            sdk = new TenjinSDK(context);
            instances.put(apiKey, sdk);
        }
        return sdk;
    }

    public void connect() { calls.add("connect"); }

    public void eventWithName(String name) { calls.add("event:" + name); }

    public void transaction(String productName, String currencyCode, int quantity, double unitPrice,
                            String purchaseData, String dataSignature) {
        calls.add("transaction:" + productName + "," + currencyCode + "," + quantity + "," + unitPrice
                + "," + purchaseData + "," + dataSignature);
    }

    public void getAttributionInfo(final AttributionInfoCallback callback) {
        calls.add("getAttributionInfo");
        final Map<String, String> params = new HashMap<>(attribution);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(params));
    }

    public void setCacheEventSetting(boolean cache) { calls.add("cache:" + cache); }

    public void appendAppSubversion(int subversion) { calls.add("subversion:" + subversion); }

    public void setAppStore(AppStoreType store) { calls.add("store:" + store); }

    public void setCustomerUserId(String id) { customerUserId = id; }

    public String getCustomerUserId() { return customerUserId; }

    public String getAnalyticsInstallationId() {
        String id = prefs.getString("installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("installation_id", id).apply();
        }
        return id;
    }

    public void eventAdImpressionAppLovin(String adUnitId) { calls.add("impression:applovin:" + adUnitId); }

    public void eventAdImpressionTopOn(String adUnitId) { calls.add("impression:topon:" + adUnitId); }
}

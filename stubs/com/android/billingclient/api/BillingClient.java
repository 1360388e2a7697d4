// Stand-in for Google Play Billing Library's BillingClient (not served by Maven Central).
// It answers as a store in which this user owns nothing: it connects asynchronously, lists no
// owned purchase, and ends every purchase flow without a purchase (USER_CANCELED). Only code among
// the tests may put purchases in `owned`.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    /** Owned purchases by product type; empty unless a test fills it. */
    static final Map<String, List<Purchase>> owned = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    private BillingResult answer() {
        return ready ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
    }

    public BillingResult isFeatureSupported(String feature) {
        return answer();
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        final BillingResult result = answer();
        final List<Purchase> list = new ArrayList<>();
        if (ready && owned.containsKey(params.productType)) list.addAll(owned.get(params.productType));
        main.post(() -> l.onQueryPurchasesResponse(result, list));
    }

    /** Lists each asked product under the id and type it was asked with; the store holds no prices. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        final BillingResult result = answer();
        final List<ProductDetails> list = new ArrayList<>();
        if (ready) for (QueryProductDetailsParams.Product p : params.products) list.add(new ProductDetails(p.productId, p.productType));
        main.post(() -> l.onProductDetailsResponse(result, new QueryProductDetailsResult(list)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult result = answer();
        if (result.getResponseCode() != BillingResponseCode.OK) return result;
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        return result;
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener l) {
        final BillingResult result = settle(params.purchaseToken, true);
        main.post(() -> l.onConsumeResponse(result, params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener l) {
        final BillingResult result = settle(params.purchaseToken, false);
        main.post(() -> l.onAcknowledgePurchaseResponse(result));
    }

    /** A consume removes the owned purchase with this token; either call fails when none is owned. */
    private BillingResult settle(String token, boolean consume) {
        if (!ready) return answer();
        for (List<Purchase> list : owned.values()) {
            for (Iterator<Purchase> it = list.iterator(); it.hasNext(); ) {
                if (it.next().getPurchaseToken().equals(token)) {
                    if (consume) it.remove();
                    return new BillingResult(BillingResponseCode.OK, "");
                }
            }
        }
        return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
    }
}

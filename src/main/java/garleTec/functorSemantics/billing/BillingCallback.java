/*
 * Base observer for billing events. Every hook is a no-op or returns a fixed default, so a
 * subclass overrides only what it needs. The billing listeners loop over BillingManager.observers
 * and choose each observer's behaviour by comparing its productType with their own.
 */
package garleTec.functorSemantics.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public class BillingCallback {
    /**
     * Null until a caller sets it. The listeners call equals on it, so it must be assigned before
     * the observer receives any event.
     */
    public String productType = null;
    public void onPurchasesQueried(@NonNull List<Purchase> purchases) {}
    /**
     * By default every purchase may be consumed. BillingUpdateListener passes matches as whether
     * this observer's productType equals the listener's.
     */
    public boolean shouldConsume(@NonNull Purchase purchase, boolean matches) {return true;}
    public void onPurchaseHandled(Purchase purchase, @NonNull String s, boolean isInApp) {}
    public void onReady() {}
    public void onProductDetails(@NonNull String productId, @NonNull List<ProductDetails> productDetails, boolean isInApp) {}
    public void onBillingEvent(@NonNull BillingEvent event, BillingResult billingResult, boolean isInApp, String token) {}
    public void onPurchaseRestored(Purchase purchase) {}
    public void onStateChanged(@NonNull BillingEvent event, boolean isInApp) {}
    public void onConnectionChanged(boolean connected) {}
    /**
     * By default no token is handled.
     */
    public boolean shouldHandle(@NonNull String token, @NonNull Purchase purchase, boolean isInApp) {return false;}
    public void onPurchaseAcknowledged(Purchase purchase, boolean isInApp) {}
}

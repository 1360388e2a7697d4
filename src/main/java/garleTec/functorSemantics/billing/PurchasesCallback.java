/*
 * Delivers a purchase query's result to every observer in BillingManager's shared list. Success
 * passes the purchase list to each observer with no product-type flag. Failure sends each a
 * query-purchases event flagged by whether the observer's product type matches this callback's.
 */
package garleTec.functorSemantics.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;

class PurchasesCallback implements PurchasesResponseListener {
    private String productType;
    final BillingManager owner;

        public PurchasesCallback(final BillingManager owner, final String productType) {
            this.owner = owner;
            this.productType = productType;
        }

        @Override
        public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @NonNull final List<Purchase> list) {
            // The list is annotated non-null, but a null is still routed to the failure branch
            // instead of reaching observers.
            if (billingResult.getResponseCode() == 0 && list != null) {
                final Iterator iterator = BillingManager.observers.iterator();
                while (iterator.hasNext()) {
                    final BillingCallback billingCallback = (BillingCallback) iterator.next();
                    billingCallback.onPurchasesQueried(list);
                }
            } else {
                for (BillingCallback billingCallback2 : BillingManager.observers) {
                    billingCallback2.onBillingEvent(BillingEvent.QUERY_PURCHASES, billingResult,
                            billingCallback2.productType.equals(productType), null);
                }
            }
        }
    }

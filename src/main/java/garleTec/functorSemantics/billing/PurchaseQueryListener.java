/*
 * Handles the result of a purchases query made for an Activity. The whole list is first forwarded
 * to BillingManager under the activity's key. Each purchase whose first product id appears in
 * productIds is then consumed with the offer id at the same index, or with null when offerIds is
 * missing or too short. A purchase with no product ids is consumed with null.
 */
package garleTec.functorSemantics.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import decoding.StringDecoder;

class PurchaseQueryListener implements PurchasesResponseListener {
    final BillingManager billingManager;
    final Activity activity;
    /**
     * productIds and offerIds are raw lists matched by index, and offerIds may be null.
     */
    final List productIds;
    final List offerIds;
    
    PurchaseQueryListener(BillingManager billingManager, Activity activity, List productIds, List offerIds) {
        this.billingManager = billingManager;
        this.activity = activity;
        this.productIds = productIds;
        this.offerIds = offerIds;
    }
    
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        billingManager.onPurchasesUpdated(billingManager.getActivityKey(activity), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124), purchases);
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().size() > 0) {
                    // Example: with productIds [a, b] and offerIds [x], a purchase of b gets index
                    // 1. That is past the end of offerIds, so it is consumed with null.
                    int index = productIds.indexOf(purchase.getProducts().get(0));
                    // A purchase whose first product is not in productIds is left alone.
                    if (index != -1) {
                        List list = offerIds;
                        if (list != null && index < list.size()) {
                            this.billingManager.consumeForActivityWithMessage(this.activity, purchase, (String) offerIds.get(index));
                        } else {
                            this.billingManager.consumeForActivityWithMessage(this.activity, purchase, null);
                        }
                    }
                } else {
                    this.billingManager.consumeForActivityWithMessage(this.activity, purchase, null);
                }
            }
        }
    }
}

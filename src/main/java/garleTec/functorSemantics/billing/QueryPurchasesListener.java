/*
 * Forwards the purchases found by a query to BillingManager's purchase-update handling, tagged
 * with the key BillingManager derives for the given activity and a fixed decoded label.
 */
package garleTec.functorSemantics.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import garleTec.functorSemantics.strings.StringDecoder;

class QueryPurchasesListener implements PurchasesResponseListener {
    final BillingManager billingManager;
    final Activity activity;

        QueryPurchasesListener(BillingManager billingManager, final Activity activity) {
            this.billingManager = billingManager;
            this.activity = activity;
        }

        @Override
        public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @NonNull final List<Purchase> list) {
            // The response code is not checked, so the list is forwarded after a failed query too.
            this.billingManager.onPurchasesUpdated(this.billingManager.getActivityKey(activity),
                    StringDecoder.decode(
                            new byte[] {}, (byte) 125, new byte[] {}), list);
        }
    }

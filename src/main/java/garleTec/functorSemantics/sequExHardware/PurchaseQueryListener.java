/*
 * Receives the result of an in-app purchase query and posts a PurchaseCheckRunnable to the
 * activity's UI thread. The runnable reads the task's purchase and the token map that are kept
 * here.
 */
package garleTec.functorSemantics.sequExHardware;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Map;

class PurchaseQueryListener implements PurchasesResponseListener {
    final PurchaseTask purchaseTask;
    final Map purchaseMap;

    PurchaseQueryListener(PurchaseTask purchaseTask, Map map) {
        this.purchaseTask = purchaseTask;
        this.purchaseMap = map;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        // The billing result is not read here, so the runnable acts only on the purchase list.
        insChiSignature.activity.runOnUiThread(new PurchaseCheckRunnable(this, list));
    }
}

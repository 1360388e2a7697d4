/*
 * Carries the result of a billing purchases query over to the UI thread by handing the purchase
 * list to a PurchaseRestoreTask run through the activity's runOnUiThread.
 */
package garleTec.functorSemantics.sequExHardware;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import solraLin.clonPse.chainLockRes.BaseUnityActivity;

class PurchaseResponseAdapter implements PurchasesResponseListener {
    final BaseUnityActivity activity;

    PurchaseResponseAdapter(BaseUnityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        // Only this adapter and the purchase list are passed on; the task receives no
        // BillingResult.
        activity.runOnUiThread(new PurchaseRestoreTask(this, purchases));
    }
}

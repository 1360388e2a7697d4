/*
 * Handles the result of a Play Billing purchases query. On an OK response it logs the number of
 * purchases and then each purchase. For each purchase whose first product id is in
 * insChiSignature.subscriptionIds, it adds that id to restoredProducts and calls handlePurchase.
 * Whatever the response code, it then sets queryFinished and calls logRestoreState.
 */
package garleTec.functorSemantics.sequExHardware;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import strings.StringDecoder;

class ProductDetailsListener implements PurchasesResponseListener {
  @Override
  public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
    if (result.getResponseCode() == BillingResponseCode.OK) {
      if (list != null) {
        insChiSignature.logTimestamped(StringDecoder.decodeTail((byte) -40, new byte[]{}, new byte[]{}) + list.size());
        for (Purchase purchase : list) {
          insChiSignature.logTimestamped(StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -40) + purchase.toString());
          // Only the first product id is checked, so a purchase that holds several products is
          // matched on that one alone.
          if (purchase.getProducts().size() > 0 && insChiSignature.subscriptionIds.contains(purchase.getProducts().get(0))) {
            insChiSignature.logTimestamped(StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}) + purchase.getProducts().get(0));
            insChiSignature.restoredProducts.add(purchase.getProducts().get(0));
            insChiSignature.handlePurchase(purchase);
          }
        }
      }
    }

    insChiSignature.queryFinished = true;
    insChiSignature.logRestoreState();
  }
}

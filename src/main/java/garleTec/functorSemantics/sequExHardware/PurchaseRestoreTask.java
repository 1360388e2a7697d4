/*
 * Handles a batch of purchases returned by billing and decides for each one whether to reuse a
 * stored purchase record or consume the purchase again. A null or empty batch falls back to
 * restorePurchases on the handler's activity. For each purchase, the stored JSON loaded through
 * BillingManager is compared with the purchase's first product id. A match with an active
 * subscription is dispatched as a purchase; otherwise consumePurchase gets the live purchase and
 * its original JSON.
 */
package garleTec.functorSemantics.sequExHardware;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.StringUtil;

import strings.StringDecoder;

class PurchaseRestoreTask implements Runnable {
    final PurchaseResponseAdapter handler;
    /**
     * A raw list whose elements are cast to Purchase when used, so an element of any other type
     * throws ClassCastException.
     */
    final List purchases;

    PurchaseRestoreTask(PurchaseResponseAdapter handler, List purchases) {
        this.handler = handler;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        List list = purchases;
        if (list == null || list.size() == 0) {
            insChiSignature.restorePurchases(handler.activity);
            return;
        }
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            insChiSignature.logTimestamped(StringDecoder.decode(new byte[0], new byte[0], (byte) 0xed) + purchase.toString());
            // A purchase with no products ends the whole loop after a -1 failure, so any later
            // purchases in the list are not handled.
            if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                insChiSignature.dispatchFailure(-1, StringDecoder.decode((byte) 0xed, new byte[0], new byte[0]));
                return;
            }
            // Only the first product id is used for matching, even when a purchase lists several
            // products.
            String productId = (String) purchase.getProducts().get(0);
            String localJson = purchase.getOriginalJson();
            // The stored record is loaded again for every purchase; when it is blank there is
            // nothing to compare, so the purchase is consumed at once.
            String storedJson = BillingManager.loadString();
            if (StringUtil.isBlank(storedJson)) {
                insChiSignature.consumePurchase(handler.activity, purchase, productId, localJson);
            } else {
                try {
                    JSONObject localBody = new JSONObject(storedJson);
                    // The order id returned by trimOrderId is written back into the parsed record
                    // before the record becomes a Purchase with an empty signature.
                    String orderId = insChiSignature.trimOrderId(localBody);
                    localBody.put(StringDecoder.decode(new byte[0], new byte[0], (byte) 0xed), orderId);
                    AppLogger.logError(StringDecoder.decode(new byte[0], (byte) 0xed, new byte[0]), StringDecoder.decode((byte) 0xed, new byte[0], new byte[0]) + localBody.toString());
                    Purchase storedPurchase = new Purchase(localBody.toString(), "");
                    boolean subscriptionActive = insChiSignature.isSubscriptionActive(localBody);
                    // Reuse needs both a matching product id and an active subscription; the
                    // stored products are then added to restoredProducts and the original stored
                    // string, not the edited record, is dispatched.
                    if (localBody.optString(StringDecoder.decode((byte) 0xed, new byte[0], new byte[0])).equals(productId) && subscriptionActive) {
                        insChiSignature.restoredProducts.addAll(storedPurchase.getProducts());
                        insChiSignature.dispatchPurchase(storedPurchase, storedJson);
                    } else {
                        insChiSignature.consumePurchase(handler.activity, purchase, productId, localJson);
                    }
                } catch (JSONException e) {
                    // Stored data that is not valid JSON is only logged, so that purchase is
                    // neither dispatched nor consumed and the loop moves on.
                    AppLogger.logError(StringDecoder.decode(new byte[0], (byte) 0xed, new byte[0]), e.getMessage());
                }
            }
        }
    }
}

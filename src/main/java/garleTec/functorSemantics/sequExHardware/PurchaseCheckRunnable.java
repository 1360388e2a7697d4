/*
 * Runs on the UI thread after an in-app purchase query and checks whether the first product id of
 * the listener task's purchase matches the first product id of any returned purchase. A null list
 * is reported through dispatchErrorResult with code -1 and nothing else happens. On a match the
 * task's purchase is handed to the purchase storage for consumption against the activity.
 * Otherwise a purchase event with product id, order id and developer payload is dispatched, and
 * that product's key is removed from the listener's token map, which is then saved.
 */
package garleTec.functorSemantics.sequExHardware;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.billing.BillingManager;

import stringcodec.StringDecoder;

class PurchaseCheckRunnable implements Runnable {
    /**
     * Raw list whose elements are cast to Purchase; it may be null.
     */
    final List purchases;
    final PurchaseQueryListener listener;

    PurchaseCheckRunnable(PurchaseQueryListener purchaseQueryListener, List list) {
        this.listener = purchaseQueryListener;
        this.purchases = list;
    }

    @Override
    public void run() {
        boolean found = false;
        if (this.purchases == null) {
            AppLogger.logError(StringDecoder.decodeKeyed(new byte[]{}, (byte) -49, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -49));
            insChiSignature.dispatchErrorResult(-1, StringDecoder.decodeLeading((byte) -49, new byte[]{}, new byte[]{}));
            return;
        }
        // Look for an owned purchase of the same product
        Iterator iterator = this.purchases.iterator();
        // Stops at the first match, e.g. pending product "a" against purchases with products ["b"]
        // then ["a","c"] sets found on the second element.
        while (true) {
            if (iterator.hasNext()) {
                // Only index 0 of each products list is compared, and get(0) throws on an empty
                // list with no catch in this method.
                if (((String) ((Purchase) iterator.next()).getProducts().get(0)).equals(this.listener.purchaseTask.purchase.getProducts().get(0))) {
                    found = true;
                    break;
                }
            } else {
                break;
            }
        }
        AppLogger.logInfo(StringDecoder.decodeKeyed(new byte[]{}, (byte) -49, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -49) + found);
        if (found) {
            AppLogger.logError(StringDecoder.decodeKeyed(new byte[]{}, (byte) -49, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -49));
            // With no purchase storage, a match ends after logging and nothing is consumed.
            if (insChiSignature.purchaseStorage != null) {
                insChiSignature.purchaseStorage.consumeForActivity(insChiSignature.activity, this.listener.purchaseTask.purchase);
                return;
            }
            return;
        }
        AppLogger.logInfo(StringDecoder.decodeKeyed(new byte[]{}, (byte) -49, new byte[]{}), StringDecoder.decodeLeading((byte) -49, new byte[]{}, new byte[]{}));
        insChiSignature.dispatchEvent((String) this.listener.purchaseTask.purchase.getProducts().get(0), this.listener.purchaseTask.purchase.getOrderId(), this.listener.purchaseTask.purchase.getDeveloperPayload());
        // Removal comes after the dispatch, so the saved map no longer holds this product's key.
        this.listener.purchaseMap.remove(this.listener.purchaseTask.purchase.getProducts().get(0));
        BillingManager.saveTokenMap(this.listener.purchaseMap);
    }
}

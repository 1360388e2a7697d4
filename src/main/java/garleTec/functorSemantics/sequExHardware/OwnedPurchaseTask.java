/*
 * Runnable that forwards one owned Purchase to insChiSignature.iteratorOverflow, after logging its
 * first product and its original JSON. The JSON goes on as the extra data, along with the
 * signature, the first product id, the order id and the developer payload.
 */
package garleTec.functorSemantics.sequExHardware;

import com.android.billingclient.api.Purchase;

import garleTec.functorSemantics.logging.AppLogger;

import text.StringDecoder;

class OwnedPurchaseTask implements Runnable {
    final Purchase purchase;

    OwnedPurchaseTask(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // A purchase with an empty product list is skipped, and only the product at index 0 is
        // used.
        if (purchase.getProducts().size() > 0) {
            AppLogger.logInfo(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40),
                    StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}) + purchase.getProducts().get(0));
            String extraData = purchase.getOriginalJson();
            AppLogger.logInfo(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40),
                    StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}) + extraData);
            insChiSignature.iteratorOverflow(extraData, purchase.getSignature(),
                    purchase.getProducts().get(0),
                    purchase.getOrderId(),
                    purchase.getDeveloperPayload());
        }
    }
}

/*
 * Handles the Play Billing reply to acknowledging one purchase and reports it to every observer in
 * BillingManager.observers. On OK, each observer receives the purchase through
 * onPurchaseAcknowledged. Otherwise each observer gets an ACKNOWLEDGE_FAILED event, and the
 * response code and debug message are logged when logging is enabled. In both paths, the boolean
 * tells an observer whether its productType equals the product ID this listener was created with.
 */
package garleTec.functorSemantics.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import strings.StringDecoder;

class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {

    final BillingManager manager;
    private String productId;
    private Purchase purchase;

    public PurchaseAcknowledgeListener(BillingManager billingManager, String inAppProductId, Purchase unacknowledgedPurchase) {
        this.manager = billingManager;
        this.productId = inAppProductId;
        this.purchase = unacknowledgedPurchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Başarılı, onay için gerekenleri yap
            for (BillingCallback callback : BillingManager.observers) {
                callback.onPurchaseAcknowledged(purchase, callback.productType.equals(this.productId));
            }
        } else {
            for (BillingCallback callback : BillingManager.observers) {
                // The last argument is the type the manager reports for the purchase's first
                // product ID. A purchase listing no products gets an empty string instead, which
                // keeps get(0) from running on an empty list.
                if (purchase.getProducts().size() > 0) {
                    callback.onBillingEvent(BillingEvent.ACKNOWLEDGE_FAILED, billingResult, callback.productType.equals(this.productId), manager.getProductType(purchase.getProducts().get(0)));
                }
                else {
                    callback.onBillingEvent(BillingEvent.ACKNOWLEDGE_FAILED, billingResult, callback.productType.equals(this.productId), "");
                }

            }
            // The log text is only built when BillingManager.loggingEnabled is true.
            if (BillingManager.loggingEnabled) BillingManager.logDebug(StringDecoder.decode(new byte[]{}, (byte) -8, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -8) + billingResult.getDebugMessage());
        }
    }
}

/*
 * Reports the outcome of consuming one purchase to every observer in BillingManager's shared list.
 * On success each observer gets the purchase and the token returned with the response. On failure
 * each gets a consume-purchase billing event, and a debug line is logged when logging is enabled.
 * Each observer is also told whether its own product type equals the one given at construction.
 */
package garleTec.functorSemantics.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import garleTec.functorSemantics.strings.StringDecoder;

class ConsumeCallback implements ConsumeResponseListener {
    private String productType;
    private Purchase purchase;
    final BillingManager billingManager;

        public ConsumeCallback(final BillingManager billingManager, final String productType, final Purchase purchase) {
            this.billingManager = billingManager;
            this.productType = productType;
            this.purchase = purchase;
        }

        @Override
        public void onConsumeResponse(final BillingResult billingResult, final String s) {
            // Code 0 is the billing library's OK response; every other code takes the failure
            // branch.
            if (billingResult.getResponseCode() == 0) {
                for (BillingCallback billingCallback : BillingManager.observers) {
                    billingCallback.onPurchaseHandled(this.purchase, s,
                            billingCallback.productType.equals(productType));
                }
            } else {
                for (BillingCallback billingCallback2 : BillingManager.observers) {
                    // Null fills the last argument, which the product-detail listeners fill with a
                    // product value.
                    billingCallback2.onBillingEvent(BillingEvent.CONSUME_PURCHASE,
                            billingResult, billingCallback2.productType.equals(productType), null);
                }
                if (BillingManager.loggingEnabled) {
                    BillingManager.logDebug(StringDecoder.decodeTrailingByte(
                            new byte[] {}, new byte[] {}, (byte) -13) +
                            billingResult.getResponseCode() +
                            StringDecoder.decodeTrailingByte(
                                    new byte[] {}, new byte[] {}, (byte) -13) +
                            billingResult.getDebugMessage());
                }
            }
        }
    }

/*
 * Runnable that prepares billing and fills the static state of insChiSignature in a fixed order:
 * enable logging and auto-acknowledge, load three stored id lists, register two of them with
 * BillingManager, derive developerPayload from the activity, then add a PurchaseHandler observer
 * and initialize, keeping the result as purchaseStorage. insChiSignature.activity must already be
 * set. Any exception stops the sequence at that step and is reported through dispatchTimeout with
 * -1 and the message.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

/**
 * Loads the stored id lists and connects the billing manager.
 */
class InitTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logWarning(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeChars((byte) -40, new byte[]{}, new byte[]{}));
        try {
            BillingManager.setLoggingEnabled(true);
            BillingManager.setAutoAcknowledge(true);
            insChiSignature.purchasedIds = BillingManager.loadStringList(StringDecoder.decodeChars((byte) -40, new byte[]{}, new byte[]{}));
            insChiSignature.productIds = BillingManager.loadStringList(StringDecoder.decodeChars((byte) -40, new byte[]{}, new byte[]{}));
            insChiSignature.subscriptionIds = BillingManager.loadStringList(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -40));
            // The list held in purchasedIds is registered as the subscription ids and productIds
            // as the in-app ids; subscriptionIds is only loaded here.
            BillingManager.setSubscriptionIds(insChiSignature.purchasedIds);
            BillingManager.setInAppIds(insChiSignature.productIds);
            insChiSignature.developerPayload = insChiSignature.getDeviceKey(insChiSignature.activity);
            // purchaseStorage stays null if anything earlier throws, which makes AddItemTask
            // report -1 instead of adding ids.
            insChiSignature.purchaseStorage = BillingManager.getInstance()
                    .addObserver(insChiSignature.activity, new PurchaseHandler(insChiSignature.activity))
                    .initialize(insChiSignature.activity);
        } catch (Exception e) {
            // getMessage can be null for exceptions created without a message, so the dispatched
            // text may be null.
            insChiSignature.dispatchTimeout(-1, e.getMessage());
        }
    }
}

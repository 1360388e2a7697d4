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
            BillingManager.setEnabled(true);
            BillingManager.setAutoAcknowledge(true);
            BillingSession.purchasedIds = BillingManager.loadStringList(StringDecoder.decodeChars((byte) -40, new byte[]{}, new byte[]{}));
            BillingSession.productIds = BillingManager.loadStringList(StringDecoder.decodeChars((byte) -40, new byte[]{}, new byte[]{}));
            BillingSession.subscriptionIds = BillingManager.loadStringList(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -40));
            BillingManager.setSubscriptionIds(BillingSession.purchasedIds);
            BillingManager.setInAppIdList(BillingSession.productIds);
            BillingSession.developerPayload = BillingSession.getDeviceKey(BillingSession.activity);
            BillingSession.purchaseStorage = BillingManager.getInstance()
                    .addObserver(BillingSession.activity, new PurchaseHandler(BillingSession.activity))
                    .initialize(BillingSession.activity);
        } catch (Exception e) {
            BillingSession.dispatchTimeout(-1, e.getMessage());
        }
    }
}

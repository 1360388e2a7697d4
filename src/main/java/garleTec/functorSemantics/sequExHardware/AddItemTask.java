package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

/**
 * Adds an id to both stored id lists if it is not there yet.
 */
class AddItemTask implements Runnable {
    final String path;

    AddItemTask(String path) {
        this.path = path;
    }

    @Override
    public void run() {
        if (!(BillingSession.purchaseStorage != null && BillingSession.setupDone)) {
            BillingSession.reportError(-1, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -40));
            return;
        }

        AppLogger.logWarning(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeString(new byte[]{}, (byte) -40, new byte[]{}) + path);
        if (!BillingSession.subscriptionIds.contains(path)) {
            BillingSession.subscriptionIds.add(path);
            BillingManager.saveStringList(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -40), BillingSession.subscriptionIds);
        }
        if (!BillingSession.productIds.contains(path)) {
            BillingSession.productIds.add(path);
            BillingManager.saveStringList(StringDecoder.decodeChars((byte) -40, new byte[]{}, new byte[]{}), BillingSession.productIds);
        }
    }
}

/*
 * Runnable that works on the static state of insChiSignature and persists each of two lists
 * through BillingManager only when it changes. It needs purchaseStorage to be set and setupDone to
 * be true before it runs, so it depends on InitTask having completed and on whatever sets that
 * flag.
 */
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
        // Both the storage and the setup flag are required; otherwise -1 and a message go to
        // dispatchBind and neither list is touched.
        if (!(insChiSignature.purchaseStorage != null && insChiSignature.setupDone)) {
            insChiSignature.dispatchBind(-1, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -40));
            return;
        }

        AppLogger.logWarning(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeString(new byte[]{}, (byte) -40, new byte[]{}) + path);
        // Each list is checked separately, so an id already in one is still added to the other,
        // and only a list that changed is saved.
        if (!insChiSignature.subscriptionIds.contains(path)) {
            insChiSignature.subscriptionIds.add(path);
            BillingManager.saveStringList(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -40), insChiSignature.subscriptionIds);
        }
        if (!insChiSignature.productIds.contains(path)) {
            insChiSignature.productIds.add(path);
            BillingManager.saveStringList(StringDecoder.decodeChars((byte) -40, new byte[]{}, new byte[]{}), insChiSignature.productIds);
        }
    }
}

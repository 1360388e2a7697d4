/*
 * Records one item id in a saved list once billing setup is done, or reports a bind result of -1
 * when it is not. Items whose id ends with a fixed suffix are stored without that suffix in
 * purchasedIds, and other items are stored unchanged in productIds. After each addition the whole
 * list is saved again through BillingManager.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class PendingItemTask implements Runnable {
    final String item;

    PendingItemTask(String item) {
        this.item = item;
    }

    @Override
    public void run() {
        // Both purchaseStorage and a finished setup are needed; if either is missing, nothing is
        // recorded and the caller gets the -1 result.
        if (insChiSignature.purchaseStorage == null || !insChiSignature.setupDone) {
            insChiSignature.dispatchBind(-1, StringDecoder.decode(new byte[0], new byte[0], (byte) 0xd8));
            return;
        }
        AppLogger.logWarning(StringDecoder.decode(new byte[0], new byte[0], (byte) 0xd8), StringDecoder.decode((byte) 0xd8, new byte[0], new byte[0]) + item);
        if (item.endsWith(StringDecoder.decode((byte) 0xd8, new byte[0], new byte[0]))) {
            AppLogger.logInfo(StringDecoder.decode(new byte[0], new byte[0], (byte) 0xd8), StringDecoder.decode(new byte[0], (byte) 0xd8, new byte[0]) + item);
            // Items carrying the suffix are stored without it in their own list
            String purchaseItem = item.substring(0, item.length() - StringDecoder.decode((byte) 0xd8, new byte[0], new byte[0]).length());
            // The contains check keeps duplicates out of the list, so an item seen a second time
            // causes neither an addition nor a save.
            if (!insChiSignature.purchasedIds.contains(purchaseItem)) {
                AppLogger.logInfo(StringDecoder.decode(new byte[0], new byte[0], (byte) 0xd8), StringDecoder.decode((byte) 0xd8, new byte[0], new byte[0]) + purchaseItem);
                insChiSignature.purchasedIds.add(purchaseItem);
                BillingManager.saveStringList(StringDecoder.decode((byte) 0xd8, new byte[0], new byte[0]), insChiSignature.purchasedIds);
            }
        } else if (!insChiSignature.productIds.contains(item)) {
            insChiSignature.productIds.add(item);
            BillingManager.saveStringList(StringDecoder.decode((byte) 0xd8, new byte[0], new byte[0]), insChiSignature.productIds);
        }
    }
}

/*
 * Runnable that restarts the purchase state held in insChiSignature; if purchaseStorage is null or
 * setupDone is false, it reports failure code -1 and returns.
 */
package garleTec.functorSemantics.sequExHardware;

import java.util.ArrayList;

import decoder.StringDecoder;

/**
 * Clears the cached purchase state and queries products and purchases again.
 */
class RefreshPurchasesTask implements Runnable {
    @Override
    public void run() {
        if (!(insChiSignature.purchaseStorage != null && insChiSignature.setupDone)) {
            insChiSignature.dispatchFailure(-1, StringDecoder.decodeString(new byte[]{}, (byte) -40, new byte[]{}));
            return;
        }

        if (insChiSignature.purchaseStorage == null) return;
        // restoredProducts is created if absent and emptied, and both flags are reset before any
        // query starts, so the new results do not mix with earlier ones.
        if (insChiSignature.restoredProducts == null) insChiSignature.restoredProducts = new ArrayList<>();
        insChiSignature.restoredProducts.clear();
        insChiSignature.cachedPurchasePresent = false;
        insChiSignature.queryFinished = false;
        insChiSignature.logTimestamped(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -40));
        // The product query is started first, then queryOrRestore; both use
        // insChiSignature.activity.
        insChiSignature.startProductQuery(insChiSignature.activity);
        insChiSignature.logTimestamped(StringDecoder.decodeChars((byte) -40, new byte[]{}, new byte[]{}));
        insChiSignature.queryOrRestore(insChiSignature.activity);
    }
}

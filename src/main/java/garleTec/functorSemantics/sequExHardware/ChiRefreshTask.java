package garleTec.functorSemantics.sequExHardware;

import java.util.ArrayList;

import decoder.StringDecoder;

/**
 * Clears the cached purchase state and queries products and purchases again.
 */
class ChiRefreshTask implements Runnable {
    @Override
    public void run() {
        if (!(BillingSession.purchaseStorage != null && BillingSession.setupDone)) {
            BillingSession.dispatchFailure(-1, StringDecoder.decodeString(new byte[]{}, (byte) -40, new byte[]{}));
            return;
        }

        if (BillingSession.purchaseStorage == null) return;
        if (BillingSession.restoredProducts == null) BillingSession.restoredProducts = new ArrayList<>();
        BillingSession.restoredProducts.clear();
        BillingSession.cachedPurchasePresent = false;
        BillingSession.queryFinished = false;
        BillingSession.logTimestamped(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -40));
        BillingSession.startProductQuery(BillingSession.activity);
        BillingSession.logTimestamped(StringDecoder.decodeChars((byte) -40, new byte[]{}, new byte[]{}));
        BillingSession.queryOrRestore(BillingSession.activity);
    }
}

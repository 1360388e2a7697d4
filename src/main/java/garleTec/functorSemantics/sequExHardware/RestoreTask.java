/*
 * Restores purchases by starting a consumable query when productIds is non-empty and a history
 * query when purchasedIds is non-empty. It then sizes setupLatch to the number of queries started
 * and leaves the waiting to a StartupWaitTask thread. It needs purchaseStorage to be set and
 * setupDone to be true. Otherwise it reports a connect failure with -1 and clears queryInProgress.
 */
package garleTec.functorSemantics.sequExHardware;

import java.util.concurrent.CountDownLatch;

import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.logging.AppLogger;

import text.StringDecoder;

class RestoreTask implements Runnable {
    @Override
    public void run() {
        BillingManager manager = insChiSignature.purchaseStorage;
        if (manager == null || !insChiSignature.setupDone) {
            insChiSignature.dispatchConnectFailure(-1, StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40));
            insChiSignature.queryInProgress = false;
            return;
        }
        AppLogger.logWarning(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40),
                StringDecoder.unscramble((byte) -40, new byte[]{}, new byte[]{}));
        if (insChiSignature.purchaseStorage != null) {
            // One latch count per query that was started
            int count = 0;
            // A skipped query sets its pending flag directly instead of leaving it to a callback.
            // With both lists empty, count stays 0 and the new latch is already open.
            if (insChiSignature.productIds.size() > 0) {
                insChiSignature.restoreConsumables(insChiSignature.activity);
                count++;
            } else insChiSignature.consumePending = true;
            if (insChiSignature.purchasedIds.size() > 0) {
                insChiSignature.queryHistory(insChiSignature.activity);
                count++;
            } else insChiSignature.restorePending = true;
            AppLogger.logWarning(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40),
                    StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40) + count);
            insChiSignature.setupLatch = new CountDownLatch(count);
            try {
                // If the waiting thread cannot be started, the failure is reported with -1 and the
                // exception message.
                new Thread(new StartupWaitTask(this)).start();
            } catch (Exception e) {
                insChiSignature.dispatchConnectFailure(-1, e.getMessage());
                AppLogger.logError(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40), e.getMessage());
            }
        }
    }
}

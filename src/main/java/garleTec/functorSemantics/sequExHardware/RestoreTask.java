package garleTec.functorSemantics.sequExHardware;

import java.util.concurrent.CountDownLatch;

import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.logging.AppLogger;

import text.StringDecoder;

class RestoreTask implements Runnable {
    @Override
    public void run() {
        BillingManager manager = PurchaseManager.purchaseStorage;
        if (manager == null || !PurchaseManager.setupDone) {
            PurchaseManager.dispatchCancel(-1, StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40));
            PurchaseManager.queryInProgress = false;
            return;
        }
        AppLogger.logWarning(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40),
                StringDecoder.unscramble((byte) -40, new byte[]{}, new byte[]{}));
        if (PurchaseManager.purchaseStorage != null) {
            // One latch count per query that was started
            int count = 0;
            if (PurchaseManager.productIds.size() > 0) {
                PurchaseManager.restoreConsumables(PurchaseManager.activity);
                count++;
            } else PurchaseManager.consumePending = true;
            if (PurchaseManager.purchasedIds.size() > 0) {
                PurchaseManager.queryHistory(PurchaseManager.activity);
                count++;
            } else PurchaseManager.restorePending = true;
            AppLogger.logWarning(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40),
                    StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40) + count);
            PurchaseManager.setupLatch = new CountDownLatch(count);
            try {
                new Thread(new StartupWaitTask(this)).start();
            } catch (Exception e) {
                PurchaseManager.dispatchCancel(-1, e.getMessage());
                AppLogger.logError(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40), e.getMessage());
            }
        }
    }
}

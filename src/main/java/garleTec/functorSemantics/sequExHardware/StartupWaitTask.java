package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class StartupWaitTask implements Runnable {
    final RestoreTask owner;

    StartupWaitTask(RestoreTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            AppLogger.logWarning(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), StringDecoder.decode((byte) 3, new byte[0], new byte[0]));
            // Block until setup has finished
            PurchaseSession.setupLatch.await();
            PurchaseSession.queryInProgress = false;
            if (PurchaseSession.consumePending && PurchaseSession.restorePending) {
                AppLogger.logWarning(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), StringDecoder.decode(new byte[0], new byte[0], (byte) 3));
                PurchaseSession.dispatchSetupComplete();
            } else if (PurchaseSession.billingResult == null) {
                AppLogger.logWarning(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), StringDecoder.decode(new byte[0], (byte) 3, new byte[0]));
                PurchaseSession.dispatchCancel(-2, StringDecoder.decode((byte) 3, new byte[0], new byte[0]));
            } else {
                AppLogger.logWarning(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), StringDecoder.decode(new byte[0], new byte[0], (byte) 3));
                if (PurchaseSession.billingResult == null)
                    PurchaseSession.dispatchCancel(-2, StringDecoder.decode(new byte[0], new byte[0], (byte) 3));
                else
                    PurchaseSession.dispatchCancel(PurchaseSession.billingResult.getResponseCode(), PurchaseSession.billingResult.getDebugMessage());
            }
        } catch (InterruptedException e) {
            AppLogger.logError(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), StringDecoder.decode(new byte[0], new byte[0], (byte) 3) + e.getMessage());
        }
    }
}

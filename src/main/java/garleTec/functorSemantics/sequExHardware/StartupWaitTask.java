/*
 * Runs on a worker that blocks on insChiSignature.setupLatch and then reports how billing setup
 * ended. Once the latch opens it clears queryInProgress and picks one outcome. When both
 * consumePending and restorePending are set, setup completes. When there is no billingResult, a -2
 * connect failure is reported; otherwise the connect failure carries that result's response code
 * and debug message. Until the latch is counted down elsewhere or the thread is interrupted, the
 * task keeps waiting.
 */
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
            insChiSignature.setupLatch.await();
            // The flag is cleared only after the wait, so it stays set for the whole time that
            // setup is pending.
            insChiSignature.queryInProgress = false;
            if (insChiSignature.consumePending && insChiSignature.restorePending) {
                AppLogger.logWarning(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), StringDecoder.decode(new byte[0], new byte[0], (byte) 3));
                insChiSignature.dispatchSetupComplete();
            } else if (insChiSignature.billingResult == null) {
                AppLogger.logWarning(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), StringDecoder.decode(new byte[0], (byte) 3, new byte[0]));
                insChiSignature.dispatchConnectFailure(-2, StringDecoder.decode((byte) 3, new byte[0], new byte[0]));
            } else {
                AppLogger.logWarning(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), StringDecoder.decode(new byte[0], new byte[0], (byte) 3));
                // billingResult is read a second time here; if it was cleared between the two
                // reads, the -2 fallback is used instead of dereferencing null.
                if (insChiSignature.billingResult == null)
                    insChiSignature.dispatchConnectFailure(-2, StringDecoder.decode(new byte[0], new byte[0], (byte) 3));
                else
                    insChiSignature.dispatchConnectFailure(insChiSignature.billingResult.getResponseCode(), insChiSignature.billingResult.getDebugMessage());
            }
        } catch (InterruptedException e) {
            // An interrupt ends the wait with only a log entry, so neither a setup result nor a
            // failure is dispatched.
            AppLogger.logError(StringDecoder.decode(new byte[0], new byte[0], (byte) 3), StringDecoder.decode(new byte[0], new byte[0], (byte) 3) + e.getMessage());
        }
    }
}

/*
 * Runnable that waits 1.5 seconds and then exits through ActivityStackManager, passing
 * RemoteConfig.isFlag06() as the second argument.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import garleTec.functorSemantics.depvufco.exitutil.ActivityStackManager;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import strings.StringDecoder;

class DelayedExitTask implements Runnable {

    DelayedExitTask() {
    }

    public void run() {
        // Wait briefly before exiting through the activity stack manager
        try {
            // Blocks the calling thread for 1500 ms; an interrupt ends the wait early and is
            // logged, and the exit still happens.
            Thread.sleep(1500L);
        } catch (InterruptedException e) {
            AppLogger.logError(StringDecoder.decodeMiddle(new byte[]{}, (byte) 99, new byte[]{}), e.getMessage());
        }
        ActivityStackManager.getInstance().exit(null, RemoteConfig.isFlag06());
    }
}

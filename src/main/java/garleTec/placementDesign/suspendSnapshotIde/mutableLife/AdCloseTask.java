/*
 * UI-thread task that completes the shared loading overlay held in micString.adDialog for the
 * given activity.
 */
package garleTec.placementDesign.suspendSnapshotIde.mutableLife;

import android.app.Activity;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

class AdCloseTask implements Runnable {
    final Activity activity;
    AdCloseTask(Activity activity) { this.activity = activity; }
    @Override public void run() {
        // Skips when no overlay has been created yet or the activity is finishing, so
        // animateToComplete does not run on a finishing activity.
        if (micString.adDialog != null && !activity.isFinishing()) {
            AppLogger.debug(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 0x55,new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 0x55));
            micString.adDialog.animateToComplete();
        }
    }
}

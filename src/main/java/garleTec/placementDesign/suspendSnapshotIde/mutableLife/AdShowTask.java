/*
 * UI-thread task that creates the shared loading overlay in micString.adDialog when it is missing
 * and shows it if it is not already on screen. The overlay is built once, with the activity passed
 * in on that first run, and the same instance is reused on every later run.
 */
package garleTec.placementDesign.suspendSnapshotIde.mutableLife;

import android.app.Activity;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.loading.LoadingOverlay;

import decoder.StringDecoder;

class AdShowTask implements Runnable {
    final Activity activity;
    AdShowTask(Activity activity) { this.activity = activity; }
    @Override public void run() {
        AppLogger.debug(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 0x55,new byte[]{}),StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 0x55,new byte[]{}));
        // Created with an empty title and a decoded message, and kept in the static field so
        // AdCloseTask can later complete this same instance.
        if (micString.adDialog == null) {
            micString.adDialog = new LoadingOverlay(activity, "", StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 0x55));
        }
        // If the overlay is already showing, the code skips show and goes on to the warning log
        // below.
        if (micString.adDialog != null && !micString.adDialog.isShowing()) {
            AppLogger.debug(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 0x55,new byte[]{}),StringDecoder.decodeKeyFirst((byte)0x55,new byte[]{},new byte[]{}));
            micString.adDialog.show();
            return;
        }
        AppLogger.warn(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 0x55,new byte[]{}),StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 0x55,new byte[]{}));
        return;
    }
}

/*
 * Stops vibration: it drops any pending benMuRefe.patternTask from benMuRefe.handler, cancels the
 * Vibrator, and resets benMuRefe.totalDuration to 0.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.os.Vibrator;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class VibratorCancelTask implements Runnable {

    final Activity activity;

    VibratorCancelTask(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        // Removing the pending task first keeps it from running after the cancel.
        if (benMuRefe.patternTask != null) {
            benMuRefe.handler.removeCallbacks(benMuRefe.patternTask);
        }
        try {
            ((Vibrator) this.activity.getSystemService(StringDecoder.decodeMiddle(new byte[]{}, (byte) -56, new byte[]{}))).cancel();
            // Reset only if cancel() succeeded; when the lookup fails, the total keeps its old
            // value.
            benMuRefe.totalDuration = 0L;
        } catch (NullPointerException e) {
            AppLogger.logError(StringDecoder.decode((byte) -56, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}

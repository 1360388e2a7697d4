/*
 * Runnable that vibrates the device for the given number of milliseconds, using the Vibrator
 * obtained from the activity through a decoded service name.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.os.Vibrator;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class VibrateTask implements Runnable {

    final Activity activity;
    final long duration;

    VibrateTask(Activity activity, long duration) {
        this.activity = activity;
        this.duration = duration;
    }

    /**
     * A null service lookup surfaces as a NullPointerException, which is logged instead of
     * propagated.
     */
    public void run() {
        try {
            ((Vibrator) this.activity.getSystemService(StringDecoder.decodeMiddle(new byte[]{}, (byte) -56, new byte[]{}))).vibrate(this.duration);
        } catch (NullPointerException e) {
            AppLogger.logError(StringDecoder.decode((byte) -56, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}

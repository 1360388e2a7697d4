/*
 * Restarts vibration with a given pattern, taking the activity and repeat flag from the owning
 * DelayedVibrationTask. It always cancels the current vibration first. If benMuRefe.skipCount is
 * -1 it then clears totalDuration; otherwise it plays the pattern and records lastCheckTime.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.os.Vibrator;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class VibratePatternTask implements Runnable {

    final DelayedVibrationTask owner;

    final long[] pattern;

    VibratePatternTask(DelayedVibrationTask owner, long[] pattern) {
        this.owner = owner;
        this.pattern = pattern;
    }

    @Override
    public void run() {
        // Stop the vibration from occurring and begin the new one.
        try {
            Vibrator vibrator =  (Vibrator) owner.activity
                .getSystemService(StringDecoder.decodeReversed(
                    new byte[] {

                    },
                    (byte) -73,
                    new byte[] {

                    }
                ));
            vibrator.cancel();
            // A skipCount of -1 selects the branch where nothing new starts after the cancel
            // above.
            if (-1 != benMuRefe.skipCount) {
                // true maps to 0, which loops from the start, and false to -1, which plays once;
                // this is the same mapping as StartVibrationTask.
                vibrator.vibrate(pattern,  (true == owner.repeat) ? 0 : -1);
                benMuRefe.lastCheckTime = System.currentTimeMillis();
            } else {
                benMuRefe.totalDuration = 0l;
            }
        } catch (NullPointerException e) {
            // A NullPointerException, such as from a null vibrator service, is logged here, and
            // totalDuration and lastCheckTime keep their old values.
            AppLogger.logError(StringDecoder.decodeSalted(
                new byte[] {

                },
                new byte[] {

                },
                (byte) -73
            ), e.getMessage());
        }
    }
}

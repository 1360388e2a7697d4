/*
 * Starts a vibration built from the shared list benMuRefe.patternDurations, first removing any
 * queued benMuRefe.patternTask. The first time, the list is finalized by appending finalDuration
 * and a zero. It is then copied into an array for Vibrator.vibrate, looping when repeat is true
 * and playing once otherwise. totalDuration is set to the pattern's sum minus its first skipCount
 * entries, and lastCheckTime is stamped.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.os.Vibrator;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class StartVibrationTask implements Runnable {

    final Activity activity;

    final boolean repeat;

    StartVibrationTask(Activity activity, boolean repeat) {
        this.activity = activity;
        this.repeat = repeat;
    }

    @Override
    public void run() {
        try {
            // Removing the callback keeps a pattern task already posted on benMuRefe.handler from
            // running after this one starts.
            if (benMuRefe.patternTask != null) {
                benMuRefe.handler.removeCallbacks(benMuRefe.patternTask);
            }

            // With no duration list nothing vibrates, and totalDuration and lastCheckTime keep
            // their old values.
            if (benMuRefe.patternDurations != null) {
                // patternFinalized makes the two trailing entries go in only once, even if this
                // task runs again on the same list.
                if (false == benMuRefe.patternFinalized) {
                    benMuRefe.patternDurations.add(Long.valueOf(benMuRefe.finalDuration));
                    benMuRefe.patternDurations.add(Long.valueOf(0l));
                    benMuRefe.patternFinalized  = true;
                }

                // Set the pattern into a long array for passing to the Vibrator object.
                long[] patternArray = new long[benMuRefe.patternDurations.size()];
                // Reset before summing, so a second run does not add onto the previous total.
                benMuRefe.totalDuration = 0l;
                for (int i = 0; i < benMuRefe.patternDurations.size(); i++) {
                    patternArray[i] =  benMuRefe.patternDurations.get(i);
                    // Accumulate the total duration of the pattern.
                    benMuRefe.totalDuration += benMuRefe.patternDurations.get(i);
                }

                // Subtract the portion of the pattern that has already occurred.
                for (int i = 0; i < benMuRefe.skipCount; i++) {
                    // Example: pattern [100, 200, 300] with skipCount 2 gives 600 - 100 - 200 =
                    // 300 ms remaining. A skipCount of 0 or below skips this loop; one past the
                    // array length throws and reaches the outer catch.
                    benMuRefe.totalDuration -= patternArray[i];
                }

                try {
                    // Stop the vibration from occurring and begin the new one.
                    Vibrator vibrator = (Vibrator) activity
                        .getSystemService(StringDecoder.decode(
                            (byte) 116,
                            new byte[] {

                            },
                            new byte[] {

                            }
                        ));
                    // Cancelling first stops whatever is vibrating, so the new pattern starts from
                    // its beginning.
                    vibrator.cancel();
                    // Repeat index -1 plays the pattern once; 0 loops from the start until cancel
                    // is called.
                    vibrator.vibrate(patternArray,  (false == repeat) ? -1 : 0);
                } catch (NullPointerException e) {
                    // Catches only NullPointerException, such as from a null vibrator service;
                    // execution continues and lastCheckTime is still updated.
                    AppLogger.logError(
                        StringDecoder.decodeReversed(
                            new byte[] {

                            },
                            (byte) 116,
                            new byte[] {

                            }
                        ),
                        e.getMessage()
                    );
                }

                // Wall-clock time in milliseconds when this pattern was started.
                benMuRefe.lastCheckTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            // Any other exception skips the remaining steps and is logged twice, once with a
            // decoded prefix before the message and once with the message alone.
            AppLogger.logError(
                StringDecoder.decodeReversed(
                    new byte[] {

                    },
                    (byte) 116,
                    new byte[] {

                    }
                ),
                StringDecoder.decodeReversed(
                    new byte[] {

                    },
                    (byte) 116,
                    new byte[] {

                    }
                ) + e.getMessage()
            );
            AppLogger.logError(
                StringDecoder.decodeReversed(
                    new byte[] {

                    },
                    (byte) 116,
                    new byte[] {

                    }
                ),
                e.getMessage()
            );
        }
    }
}

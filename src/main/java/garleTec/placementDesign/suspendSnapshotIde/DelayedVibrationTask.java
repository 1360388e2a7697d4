/*
 * Turns the durations collected in benMuRefe into a long[] pattern and schedules a
 * VibratePatternTask to play it after the given delay. It reads and writes static state in
 * benMuRefe: the list, the finalized flag, the skip count, the total and the handler. It also
 * replaces any pattern task already pending.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.os.Handler;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class DelayedVibrationTask implements Runnable {
    final long delay;
    final Activity activity;
    final boolean repeat;

    DelayedVibrationTask(Activity activity, boolean repeat, long delay) {
        this.activity = activity;
        this.repeat = repeat;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            if (benMuRefe.patternTask != null) {
                benMuRefe.handler.removeCallbacks(benMuRefe.patternTask);
            }
            if (benMuRefe.patternDurations == null) {
                return;
            }
            // The closing duration and a trailing zero are appended once, and the flag keeps
            // repeated runs from growing the list. For example, [200, 100] with finalDuration 300
            // becomes [200, 100, 300, 0].
            if (!benMuRefe.patternFinalized) {
                benMuRefe.patternDurations.add(Long.valueOf(benMuRefe.finalDuration));
                benMuRefe.patternDurations.add(0L);
                benMuRefe.patternFinalized = true;
            }
            long[] time = new long[benMuRefe.patternDurations.size()];
            // Total of all entries, minus the leading ones that are skipped
            benMuRefe.totalDuration = 0;
            for (int index = 0; index < benMuRefe.patternDurations.size(); index++) {
                time[index] = benMuRefe.patternDurations.get(index);
                benMuRefe.totalDuration += benMuRefe.patternDurations.get(index);
            }
            // If skipCount is larger than the array length, this throws and the catch below logs
            // it. With the pattern above and skipCount 1, the total is 600 - 200 = 400.
            for (int skipped = 0; skipped < benMuRefe.skipCount; skipped++) {
                benMuRefe.totalDuration -= time[skipped];
            }
            if (benMuRefe.handler == null) {
                benMuRefe.handler = new Handler();
            }
            // A pending pattern task is removed again just before the new one is posted, so
            // repeated runs do not leave two patterns queued.
            if (benMuRefe.patternTask != null) {
                benMuRefe.handler.removeCallbacks(benMuRefe.patternTask);
            }
            benMuRefe.patternTask = new VibratePatternTask(this, time);
            benMuRefe.handler.postDelayed(benMuRefe.patternTask, this.delay);
        } catch (Exception e) {
            String tag = StringDecoder.decodeBytesFirst(new byte[]{}, (byte) 116, new byte[]{});
            StringBuilder sb = new StringBuilder();
            String message = sb.append(StringDecoder.decode((byte) 116, new byte[]{}, new byte[]{})).append(e.getMessage()).toString();
            AppLogger.logError(tag, message);
            String tag2 = StringDecoder.decodeBytesFirst(new byte[]{}, (byte) 116, new byte[]{});
            AppLogger.logError(tag2, e.getMessage());
        }
    }
}

/*
 * Sampler loop that appends one memory-usage line to MemoryLogger's buffer about every 500 ms
 * until stop clears the running flag. Exceptions are logged and the loop keeps going.
 */
package garleTec.placementDesign.suspendSnapshotIde.memory;

import android.app.Activity;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

class MemoryLogThread extends Thread {
    final Activity activity;

    MemoryLogThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (MemoryLogger.isRunning()) {
            try {
                // Passes an empty package name, and a string from StringDecoder that fills the
                // service-name column of each line.
                MemoryLogger.logMemory(activity, "", StringDecoder.decodeKeyFirst((byte)-126, new byte[] {}, new byte[] {}));
                Thread.sleep(500);
            } catch (Exception ex) {
                AppLogger.logError(MemoryLogger.TAG, ex.getMessage());
            }
        }
    }
}

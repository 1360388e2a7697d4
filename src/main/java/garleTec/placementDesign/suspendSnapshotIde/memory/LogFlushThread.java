/*
 * Background loop that drains MemoryLogger's shared line buffer about every 500 ms and appends the
 * drained text to the log file. It joins and clears the lines under the MemoryLogger class lock,
 * the same lock the static synchronized logMemory uses, so no line is added or lost in between.
 * The file is written after the lock is released, so file I/O does not block the sampler. The loop
 * ends once stop clears the running flag, and it exits at once if logging was not enabled at
 * start.
 */
package garleTec.placementDesign.suspendSnapshotIde.memory;

import android.app.Activity;

import garleTec.functorSemantics.logging.AppLogger;

class LogFlushThread extends Thread {
    final Activity activity;

    LogFlushThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (MemoryLogger.isRunning() && MemoryLogger.enabled) {
            try {
                if (MemoryLogger.logBuffer != null && MemoryLogger.logBuffer.size() > 0) {
                    String logMessage = "";
                    // The lock is held across both the join and the clear. If it were released in
                    // between, a line added by logMemory could be cleared without being written.
                    synchronized (MemoryLogger.class) {
                        for (String s : MemoryLogger.logBuffer) {
                            logMessage += s;
                        }
                        MemoryLogger.logBuffer.clear();
                    }
                    MemoryLogger.writeToFile(this.activity, logMessage);
                }
                Thread.sleep(500);
            } catch (Exception ex) {
                // Any exception, including an interrupt during sleep, is logged, and the loop then
                // continues.
                AppLogger.logError(MemoryLogger.TAG, ex.getMessage());
                MemoryLogger.running = true;
            }
        }
    }
}

/*
 * Runs one queued task on the main thread for MainLooperHelper, logs how long it took, and keeps
 * the queue draining by calling scheduleNext afterwards.
 */
package garleTec.placementDesign.suspendSnapshotIde.taskQueue;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

class TaskRunner implements Runnable {
    final MainLooperHelper pool;
    final QueuedTask task;

    TaskRunner(MainLooperHelper mainLooperHelper, QueuedTask queuedTask) {
        this.pool = mainLooperHelper;
        this.task = queuedTask;
    }

    @Override
    public void run() {
        // While the pool is locked, interruptible tasks go back to the queue at top priority
        if (this.pool.locked && this.task.isInterruptible()) {
            // Priority 0 sorts ahead of PRIORITY_HIGH (1) among persistent tasks; a non-persistent
            // task ignores priority and keeps its old id. Returning without scheduleNext leaves
            // the chain stopped until resume.
            this.pool.pendingResume = true;
            this.task.setPriority(0);
            String str = StringDecoder.decodeString(new byte[0], new byte[0], (byte) 126);
            AppLogger.logDebug(str, StringDecoder.decodeText(new byte[0], (byte) 126, new byte[0]) + this.task.toString());
            MainLooperHelper.tasks.add(this.task);
            return;
        }
        // Wall-clock start; with a start of 1000 and an end of 1250 the later log shows 250 ms.
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = StringDecoder.decodeString(new byte[0], new byte[0], (byte) 126);
        AppLogger.logDebug(str2, StringDecoder.decodeText(new byte[0], (byte) 126, new byte[0]) + currentTimeMillis + StringDecoder.decodeBytes((byte) 126, new byte[0], new byte[0]) + this.task.toString());
        try {
            this.task.getRunnable().run();
        } catch (Exception e) {
            String str3 = StringDecoder.decodeString(new byte[0], new byte[0], (byte) 126);
            AppLogger.logError(str3, StringDecoder.decodeBytes((byte) 126, new byte[0], new byte[0]) + e.getMessage());
            // A recoverable failure is only logged and the chain continues; otherwise the pool is
            // halted and the rethrow skips scheduleNext.
            if (!this.task.isRecoverable()) {
                this.pool.halted = true;
                throw new RuntimeException(StringDecoder.decodeBytes((byte) 126, new byte[0], new byte[0]), e.getCause());
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        String str4 = StringDecoder.decodeString(new byte[0], new byte[0], (byte) 126);
        AppLogger.logDebug(str4, StringDecoder.decodeString(new byte[0], new byte[0], (byte) 126) + currentTimeMillis2 + StringDecoder.decodeBytes((byte) 126, new byte[0], new byte[0]) + this.task.toString());
        // Polls and posts the next task, if any, through the same Handler.
        this.pool.scheduleNext();
    }
}

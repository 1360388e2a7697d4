/*
 * Runnable that logs a warning naming the captured event, then stores that name through
 * ShareState.setLabel; the name is fixed when the task is built.
 */
package garleTec.placementDesign.suspendSnapshotIde.share;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

class LogEventTask implements Runnable {
    final String eventName;

    LogEventTask(String name) {
        this.eventName = name;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppLogger.logWarning(StringDecoder.decodeSeedLast(new byte[0], new byte[0], (byte) -96), StringDecoder.decodeSeedMiddle(new byte[0], (byte) -96, new byte[0]) + this.eventName);
        ShareState.setLabel(this.eventName);
    }
}

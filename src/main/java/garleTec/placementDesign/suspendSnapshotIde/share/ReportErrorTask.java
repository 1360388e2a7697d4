/*
 * Runnable that logs a warning with the captured error text, then hands the same text to
 * ShareState.setText; the text is fixed when the task is built.
 */
package garleTec.placementDesign.suspendSnapshotIde.share;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

class ReportErrorTask implements Runnable {
    final String errorMessage;

    ReportErrorTask(String error) {
        this.errorMessage = error;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppLogger.logWarning(StringDecoder.decodeSeedLast(new byte[0], new byte[0], (byte) -96), StringDecoder.decodeSeedMiddle(new byte[0], (byte) -96, new byte[0]) + this.errorMessage);
        ShareState.setText(this.errorMessage);
    }
}

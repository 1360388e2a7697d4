/*
 * Adds a negative button with the given label to tempLite's dialog builder and registers a cancel
 * listener; both report result code 2 for tempLite.pendingIndex.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class NegativeButtonTask implements Runnable {

    final String label;

    NegativeButtonTask(String label) {
        this.label = label;
    }

    public void run() {
        tempLite.ensureDialog();
        AppLogger.logWarning(tempLite.class.getName(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 118, new byte[]{}) + this.label);
        tempLite.dialogBuilder.setNegativeButton(this.label, new NegativeClickListener(this));
        tempLite.dialogBuilder.setOnCancelListener(new CancelListener(this));
    }
}

/*
 * Adds a positive button with the given label to tempLite's shared dialog builder after
 * ensureDialog; clicks go to PositiveClickListener, which reports code 0.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class PositiveButtonTask implements Runnable {

    final String label;

    PositiveButtonTask(String label) {
        this.label = label;
    }

    public void run() {
        tempLite.ensureDialog();
        AppLogger.logWarning(tempLite.class.getName(), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 118) + this.label);
        tempLite.dialogBuilder.setPositiveButton(this.label, new PositiveClickListener(this));
    }
}

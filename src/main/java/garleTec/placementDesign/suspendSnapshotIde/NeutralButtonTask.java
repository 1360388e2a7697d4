/*
 * Adds a neutral button with the given label to tempLite's shared dialog builder after
 * ensureDialog; clicks go to NeutralClickListener, which reports code 1.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class NeutralButtonTask implements Runnable {

    final String label;

    NeutralButtonTask(String label) {
        this.label = label;
    }

    public void run() {
        tempLite.ensureDialog();
        AppLogger.logWarning(tempLite.class.getName(), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 118) + this.label);
        tempLite.dialogBuilder.setNeutralButton(this.label, new NeutralClickListener(this));
    }
}

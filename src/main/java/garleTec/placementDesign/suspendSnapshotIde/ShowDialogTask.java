/*
 * Shows tempLite's dialog after calling ensureDialog. tempLite.firstRun is set to true only when a
 * builder existed and show was called.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ShowDialogTask implements Runnable {

    @Override
    public void run() {
        tempLite.ensureDialog();
        // ensureDialog can leave the builder null; then nothing is shown, nothing is logged and
        // firstRun keeps its old value.
        if (null != tempLite.dialogBuilder) {
            AppLogger.logWarning(
                tempLite.class.getName(),
                StringDecoder.decode(
                    (byte) 118,
                    new byte[] {

                    },
                    new byte[] {

                    }
                )
            );
            tempLite.dialogBuilder.show();
            tempLite.firstRun  = true;
        }
    }
}

/*
 * Calls tempLite.ensureDialog, logs the message as a warning, then sets it on the shared
 * tempLite.dialogBuilder.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class MessageUpdateTask implements Runnable {

    final String message;

    MessageUpdateTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        tempLite.ensureDialog();
        AppLogger.logWarning(
            tempLite.class.getName(),
            StringDecoder.decodeSalted(
                new byte[] {

                },
                new byte[] {

                },
                (byte) 118
            ) + message
        );
        // Depends on ensureDialog having left dialogBuilder non-null; a null builder here throws
        // NullPointerException out of run.
        tempLite.dialogBuilder.setMessage(message);
    }
}

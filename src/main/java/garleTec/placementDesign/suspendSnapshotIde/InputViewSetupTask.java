/*
 * Adds a single-line EditText to tempLite's shared dialog builder. The EditText is created from
 * benMuRefe's activity and stored in tempLite.editView for later text updates.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.widget.EditText;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class InputViewSetupTask implements Runnable {
    @Override
    public void run() {
        // Called before dialogBuilder is touched, as in every button task here.
        tempLite.ensureDialog();
        // Attach a single-line input field to the dialog only once
        if (tempLite.editView == null) {
            AppLogger.logWarning(tempLite.class.getName(), StringDecoder.decode((byte) 118, new byte[]{}, new byte[]{}));
            tempLite.editView = new EditText(benMuRefe.getActivity());
            ((EditText) tempLite.editView).setSingleLine(true);
            tempLite.dialogBuilder.setView(tempLite.editView);
        }
    }
}

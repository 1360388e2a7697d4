/*
 * Logs the message and sets it as the text of tempLite.editView.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.widget.EditText;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class TextUpdateTask implements Runnable {

    final String message;

    TextUpdateTask(String message) {
        this.message = message;
    }

    /**
     * InputViewSetupTask must have created editView first; while editView is null, setText throws
     * NullPointerException.
     */
    public void run() {
        AppLogger.logWarning(tempLite.class.getName(), StringDecoder.decodeMiddle(new byte[]{}, (byte) 118, new byte[]{}) + this.message);
        ((EditText) tempLite.editView).setText(this.message);
    }
}

/*
 * Reports a dialog cancel to tempLite.registerPair under result code 2, the same code
 * NegativeClickListener reports, so a cancel and the negative button give the same result.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {

    final NegativeButtonTask owner;

    CancelListener(NegativeButtonTask owner) {
        this.owner = owner;
    }

    public void onCancel(DialogInterface dialog) {
        tempLite.registerPair(tempLite.pendingIndex, 2);
    }
}

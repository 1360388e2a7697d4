/*
 * Positive-button handler: it reads tempLite.pendingIndex at click time and reports code 0 for it;
 * neutral reports 1, and negative or cancel report 2.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {

    final PositiveButtonTask owner;

    PositiveClickListener(PositiveButtonTask owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        tempLite.registerPair(tempLite.pendingIndex, 0);
    }
}

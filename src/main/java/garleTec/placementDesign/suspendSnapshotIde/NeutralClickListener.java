/*
 * Neutral-button handler: reports code 1 for tempLite.pendingIndex, between positive (0) and
 * negative or cancel (2).
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.content.DialogInterface;

class NeutralClickListener implements DialogInterface.OnClickListener {

    final NeutralButtonTask owner;

    NeutralClickListener(NeutralButtonTask owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        tempLite.registerPair(tempLite.pendingIndex, 1);
    }
}

/*
 * Negative-button handler: reports code 2 for tempLite.pendingIndex via registerPair, where the
 * positive handler uses 0 and the neutral one uses 1.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {

    final NegativeButtonTask owner;

    NegativeClickListener(NegativeButtonTask owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        tempLite.registerPair(tempLite.pendingIndex, 2);
    }
}

/*
 * Click handler for the exit dialog: it closes the dialog, runs the optional
 * laSoluCha.actionCallback third step, then tells laSoluCha the dialog is closed.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final ExitDialogTask owner;

    DialogDismissListener(ExitDialogTask owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (laSoluCha.actionCallback != null) {
            laSoluCha.actionCallback.onThirdStep();
        }
        laSoluCha.exitDialogClosed();
    }
}

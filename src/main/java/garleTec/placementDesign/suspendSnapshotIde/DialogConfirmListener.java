package garleTec.placementDesign.suspendSnapshotIde;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {

    final ExitDialogTask owner;

    DialogConfirmListener(ExitDialogTask owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (laSoluCha.actionCallback != null) {
            laSoluCha.actionCallback.onSecondStep();
        }
        new Thread(new DelayedExitTask()).start();
    }
}

package solraLin.clonPse.chainLockRes;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {

    final DialogController owner;

    DialogClickListener(DialogController dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg) {
        if (owner.host.callback != null) {
            owner.host.callback.onResult(owner.host.rootLayout, 3);
        }
    }
}

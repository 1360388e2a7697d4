/*
 * Dialog button handler that, on any button, reports PLAYBACK_COMPLETED with the owner's player id
 * to the host's state listener. It does nothing if no listener is set.
 */
package solraLin.clonPse.chainLockRes;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {

    final PlayerErrorListener owner;

    DialogClickListener(PlayerErrorListener dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg) {
        if (owner.host.stateListener != null) {
            owner.host.stateListener.onPlayerEvent(owner.host.playerId, PlayerView.PLAYBACK_COMPLETED);
        }
    }
}

package solraLin.clonPse.chainLockRes;

import android.view.View;

/** The send button: closes the input bar, which hands the text to the game. */
class SendClickListener implements View.OnClickListener {
    final reExplicitRandom owner;

    SendClickListener(reExplicitRandom owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.hide();
    }
}

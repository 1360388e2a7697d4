package solraLin.clonPse.chainLockRes;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The IME action of an edit box: records how editing ended and closes the keyboard. */
class EditorActionListener implements TextView.OnEditorActionListener {
    final EditFieldCreator creator;
    final ConfigurableEditText editText;

    EditorActionListener(EditFieldCreator owner, ConfigurableEditText editText) {
        this.creator = owner;
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        this.editText.endAction = actionId == EditorInfo.IME_ACTION_NEXT ? 1 : 2;
        // losing the focus reports the end to the game (EditFocusListener)
        refeRepresentMiddleware.hideInputFor(this.creator.key);
        return true;
    }
}

package solraLin.clonPse.chainLockRes;

import android.view.KeyEvent;
import android.widget.TextView;

/** The IME action of the input bar: closes the bar, which hands the text to the game. */
class EditorDoneListener implements TextView.OnEditorActionListener {
    final InlineEditText editText;

    EditorDoneListener(InlineEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        editText.host.hide();
        return true;
    }
}

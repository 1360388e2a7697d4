/*
 * Hides the soft keyboard for the creator's key when Enter is pressed in a single-line field.
 */
package solraLin.clonPse.chainLockRes;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
    final EditFieldCreator creator;
    final ConfigurableEditText editText;

    EnterKeyListener(EditFieldCreator owner, ConfigurableEditText editText) {
        this.creator = owner;
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            // if single line input text box and enter key, then hide keyboard
            if ((this.editText.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
                refeRepresentMiddleware.hideInputFor(this.creator.key);
                return true;
            }
        }
        return false;
    }
}

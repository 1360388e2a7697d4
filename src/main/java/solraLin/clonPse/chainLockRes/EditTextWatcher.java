/*
 * Forwards user edits of a ConfigurableEditText to the GL thread as a TextChangedTask and skips
 * changes made by code.
 */
package solraLin.clonPse.chainLockRes;

import android.text.Editable;
import android.text.TextWatcher;

class EditTextWatcher implements TextWatcher {
    final EditFieldCreator creator;
    final ConfigurableEditText editText;

    EditTextWatcher(EditFieldCreator owner, ConfigurableEditText editText) {
        this.creator = owner;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(final Editable arg0) {
        // An edit is forwarded only if it is not flagged as programmatic and the tag has been set
        // to true; a null tag throws when unboxed.
        if (!editText.isProgrammaticChange() && (Boolean) this.editText.getTag()) {
            refeRepresentMiddleware.activity.runOnGlThread(new TextChangedTask(this, arg0));

        }
        // The flag is cleared after every change, so only the one change that set it is skipped.
        this.editText.setProgrammaticChange(false);
    }

    @Override
    public void beforeTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
        // empty
    }

    @Override
    public void onTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
        // empty
    }
}

package solraLin.clonPse.chainLockRes;

import android.text.Editable;
import android.text.TextWatcher;

/** Hands each text change of the input bar to the game. */
class InputWatcher implements TextWatcher {
    final InlineEditText editText;

    InputWatcher(InlineEditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.host.postTextUpdate(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // empty
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // empty
    }
}

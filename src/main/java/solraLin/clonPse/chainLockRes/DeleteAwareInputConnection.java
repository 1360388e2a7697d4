/*
 * Wraps an input connection so soft-keyboard key presses act directly on an InlineEditText. A
 * delete key-down removes the last character through the edit text, and a digit key-down splices
 * the digit over the current selection. Every other event goes to the wrapped connection.
 */
package solraLin.clonPse.chainLockRes;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class DeleteAwareInputConnection extends InputConnectionWrapper {
    final InlineEditText editText;

    public DeleteAwareInputConnection(InlineEditText editText, InputConnection target, boolean mutable) {
        super(target, mutable);
        this.editText = editText;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Here is where you can handle keyboard events
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The delete press is consumed here, so the wrapped connection never sees it.
            this.editText.deleteLastChar();
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
            // Any exception from the splice, such as a selection out of range, is swallowed, and
            // the key still counts as handled.
            try {
                final int s = this.editText.getSelectionStart();
                // Builds the text before the selection start, then the digit, then the text from
                // the selection end; e.g. text 1234, selection 1..3 and KEYCODE_7 give 174.
                this.editText.setText(this.editText.getText().toString().substring(0, this.editText.getSelectionStart()) + (event.getKeyCode() - KeyEvent.KEYCODE_0) + this.editText.getText().toString().substring(this.editText.getSelectionEnd(), this.editText.getText().length()));

                // Place the cursor after the inserted digit
                setSelection(s + 1, s + 1);
            } catch (Exception e) {
                // empty
            }
            return true;
        }
        return super.sendKeyEvent(event);
    }
} // End of Edit Input Connection Wrapper (handle backspace)

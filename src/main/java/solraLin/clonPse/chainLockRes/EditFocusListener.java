/*
 * Reacts to focus changes on a ConfigurableEditText. On gain it schedules FocusGainedTask on the
 * GL thread, moves the cursor to the end, marks the editor active and reapplies immersive UI. On
 * loss it hides the view, hands a copy of its text to FocusLostTask on the GL thread, reapplies
 * immersive UI and marks the editor inactive.
 */
package solraLin.clonPse.chainLockRes;

import android.view.View;

import garleTec.functorSemantics.logging.AppLogger;

import stringcodec.StringDecoder;

class EditFocusListener implements View.OnFocusChangeListener {
    final EditFieldCreator creator;
    final ConfigurableEditText editText;

    EditFocusListener(EditFieldCreator owner, ConfigurableEditText editText) {
        this.creator = owner;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A tag of true lets EditTextWatcher forward later edits, and clearing the programmatic
        // flag keeps the next user edit from being taken for a code-made change.
        this.editText.setTag(true);
        this.editText.setProgrammaticChange(false);
        if (hasFocus) {
            refeRepresentMiddleware.activity.runOnGlThread(new FocusGainedTask(this));
           
            this.editText.setSelection(this.editText.getText().length());
            refeRepresentMiddleware.callback.setEditorActive(true);
            // hide navigation bar
            refeRepresentMiddleware.activity.applyImmersiveUi();
            AppLogger.logWarning(refeRepresentMiddleware.TAG, StringDecoder.decode(new byte[]{}, (byte) 0x89, new byte[]{}));
        } else {
            this.editText.setVisibility(View.GONE);
            // notify upstream about the editor lose focus
            String text = new String(this.editText.getText().toString());
            refeRepresentMiddleware.activity.runOnGlThread(new FocusLostTask(this, text));
            // hide navigation bar
            refeRepresentMiddleware.activity.applyImmersiveUi();

            refeRepresentMiddleware.callback.setEditorActive(false);
            AppLogger.logWarning(refeRepresentMiddleware.TAG, StringDecoder.decodeAlternate(((byte) 0x89), new byte[]{}, new byte[]{}));
        }
    }
}

package solraLin.clonPse.chainLockRes;

import android.text.Editable;

/** Tells the game the new text of an edit box. */
class TextChangedTask implements Runnable {
    final EditTextWatcher watcher;
    final String text;

    TextChangedTask(EditTextWatcher watcher, Editable text) {
        this.watcher = watcher;
        this.text = text.toString();
    }

    @Override
    public void run() {
        refeRepresentMiddleware.popPrefix(watcher.creator.key, text);
    }
}

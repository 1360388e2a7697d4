package solraLin.clonPse.chainLockRes;

/** Tells the game that editing of a box ended, with its text and how it ended. */
class FocusLostTask implements Runnable {
    final EditFocusListener listener;
    final String text;
    final int action;

    FocusLostTask(EditFocusListener listener, String text) {
        this.listener = listener;
        this.text = text;
        // taken on the UI thread, where EditorActionListener sets it
        this.action = listener.editText.endAction;
        listener.editText.endAction = 0;
    }

    @Override
    public void run() {
        refeRepresentMiddleware.incrementMember(listener.creator.key, text, action);
    }
}

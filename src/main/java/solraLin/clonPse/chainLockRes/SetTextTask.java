/*
 * Replaces the text of the view registered under viewId and moves the cursor to the end; an
 * unknown id is ignored.
 */
package solraLin.clonPse.chainLockRes;

class SetTextTask implements Runnable {
    final int viewId;
    final String text;

    SetTextTask(int viewId, String text) {
        this.viewId = viewId;
        this.text = text;
    }

    @Override
    public void run() {
        ConfigurableEditText view = refeRepresentMiddleware.views.get(this.viewId);
        if (view != null) {
            // Flagging the change as programmatic makes EditTextWatcher skip sending this text
            // back to the GL thread.
            view.setProgrammaticChange(true);
            view.setText(this.text);
            view.setSelection(view.getText().length());
        }
    }
}

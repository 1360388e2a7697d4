/*
 * Runnable that applies a game input mode number to the edit box with that id, keeping the box's
 * current flag. Unknown ids are skipped.
 */
package solraLin.clonPse.chainLockRes;

/** Sets the input mode of an edit box. */
class InputModeTask implements Runnable {
    final int viewId, value;

    InputModeTask(int viewId, int value) {
        this.viewId = viewId;
        this.value = value;
    }

    @Override
    public void run() {
        ConfigurableEditText view = refeRepresentMiddleware.views.get(viewId);
        if (view != null) {
            view.setInputMode(value);
        }
    }
}

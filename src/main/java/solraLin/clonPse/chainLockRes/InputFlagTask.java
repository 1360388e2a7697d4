/*
 * Runnable that applies a game input flag number to the edit box with that id, combined with the
 * box's current mode. Unknown ids are skipped.
 */
package solraLin.clonPse.chainLockRes;

/** Sets the input flag of an edit box. */
class InputFlagTask implements Runnable {
    final int viewId, value;

    InputFlagTask(int viewId, int value) {
        this.viewId = viewId;
        this.value = value;
    }

    @Override
    public void run() {
        ConfigurableEditText view = refeRepresentMiddleware.views.get(viewId);
        if (view != null) {
            view.setInputFlag(value);
        }
    }
}

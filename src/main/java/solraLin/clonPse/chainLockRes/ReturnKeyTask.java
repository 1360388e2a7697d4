/*
 * Runnable that sets the return key of the edit box with the given id from the game's number. Ids
 * with no box are skipped.
 */
package solraLin.clonPse.chainLockRes;

/** Sets the return key of an edit box. */
class ReturnKeyTask implements Runnable {
    final int viewId, value;

    ReturnKeyTask(int viewId, int value) {
        this.viewId = viewId;
        this.value = value;
    }

    @Override
    public void run() {
        ConfigurableEditText view = refeRepresentMiddleware.views.get(viewId);
        if (view != null) {
            view.setReturnKey(value);
        }
    }
}

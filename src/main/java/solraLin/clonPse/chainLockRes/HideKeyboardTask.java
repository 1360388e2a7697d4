package solraLin.clonPse.chainLockRes;

/** Closes the keyboard of an edit box. */
class HideKeyboardTask implements Runnable {
    final int viewId;

    HideKeyboardTask(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void run() {
        refeRepresentMiddleware.hideInputFor(viewId);
    }
}

package solraLin.clonPse.chainLockRes;

/** Closes the keyboard of an edit box. */
class SubtypeTask implements Runnable {
    final int viewId;

    SubtypeTask(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void run() {
        refeRepresentMiddleware.hideInputFor(viewId);
    }
}

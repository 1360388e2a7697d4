package solraLin.clonPse.chainLockRes;

/** Opens the keyboard for an edit box. */
class ShowKeyboardTask implements Runnable {
    final int viewId;

    ShowKeyboardTask(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void run() {
        refeRepresentMiddleware.showInputFor(viewId);
    }
}

package solraLin.clonPse.chainLockRes;

/** Opens the keyboard for an edit box. */
class NamespaceTask implements Runnable {
    final int viewId;

    NamespaceTask(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void run() {
        refeRepresentMiddleware.showInputFor(viewId);
    }
}

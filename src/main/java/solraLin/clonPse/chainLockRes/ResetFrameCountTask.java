package solraLin.clonPse.chainLockRes;

/** Tells the game that editing of a box began. */
class ResetFrameCountTask implements Runnable {
    final EditFocusListener listener;

    ResetFrameCountTask(EditFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        refeRepresentMiddleware.maintainOverhead(listener.creator.key);
    }
}

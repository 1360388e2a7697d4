package solraLin.clonPse.chainLockRes;

/** Tells the game that editing of a box began. */
class FocusGainedTask implements Runnable {
    final EditFocusListener listener;

    FocusGainedTask(EditFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        refeRepresentMiddleware.maintainOverhead(listener.creator.key);
    }
}

package solraLin.clonPse.chainLockRes;

class CleanupRunnable implements Runnable {
    final AudioFocusListener owner;

    CleanupRunnable(AudioFocusListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        hasGenNe.blockDatagramDis(3);
        projOverride.setEnabled(false);
    }
}

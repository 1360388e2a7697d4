package solraLin.clonPse.chainLockRes;

class HostActionTask implements Runnable {
    final GameGlView owner;

    HostActionTask(GameGlView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.host.performHostAction();
    }
}

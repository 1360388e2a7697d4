package solraLin.clonPse.chainLockRes;

class HostActionTask implements Runnable {
    final literalLva owner;

    HostActionTask(literalLva owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.host.performHostAction();
    }
}

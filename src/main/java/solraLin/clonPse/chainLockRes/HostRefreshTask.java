package solraLin.clonPse.chainLockRes;

class HostRefreshTask implements Runnable {
    final literalLva owner;

    HostRefreshTask(literalLva owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.host.refreshHost();
    }
}

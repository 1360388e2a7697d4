/*
 * Calls refreshHost on the GameGlView's host, reading the host field only when the task runs.
 */
package solraLin.clonPse.chainLockRes;

class HostRefreshTask implements Runnable {
    final GameGlView owner;

    HostRefreshTask(GameGlView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.host.refreshHost();
    }
}

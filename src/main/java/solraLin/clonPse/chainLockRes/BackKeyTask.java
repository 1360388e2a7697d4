/*
 * Runnable that GameGlView queues on the GL thread for the back key; it forwards the key to the
 * router's back().
 */
package solraLin.clonPse.chainLockRes;

class BackKeyTask implements Runnable {
    final GameGlView owner;

    BackKeyTask(GameGlView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.host.back();
    }
}

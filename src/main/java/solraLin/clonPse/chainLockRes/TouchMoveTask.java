/*
 * Runnable that GameGlView queues for actions other than down, up and cancel; it passes the three
 * parallel pointer arrays to the router's touchesMove.
 */
package solraLin.clonPse.chainLockRes;

class TouchMoveTask implements Runnable {
    final GameGlView owner;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    TouchMoveTask(GameGlView owner, int[] ids, float[] xs, float[] ys) {
        this.owner = owner;
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public void run() {
        this.owner.host.touchesMove(this.ids, this.xs, this.ys);
    }
}

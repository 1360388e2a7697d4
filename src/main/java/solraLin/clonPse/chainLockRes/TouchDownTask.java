/*
 * Runnable that GameGlView queues for a new pointer; on the GL thread it hands the pointer id and
 * position to the router's touchDown.
 */
package solraLin.clonPse.chainLockRes;

class TouchDownTask implements Runnable {
    final GameGlView target;
    final int pointerId;
    final float x;
        final float y;

    TouchDownTask(GameGlView view, int id, float x, float y) {
        target = view;
        pointerId = id;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        target.handler.touchDown(pointerId, x, y);
    }
}

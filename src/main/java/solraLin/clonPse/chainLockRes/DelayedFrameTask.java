/*
 * Runnable that stores a view and a frame number, and on run passes that frame to the view's
 * delegate through onFrame.
 */
package solraLin.clonPse.chainLockRes;

class DelayedFrameTask implements Runnable {

    final GameGlView host;

    final int frame;

    DelayedFrameTask(
        GameGlView host,
        int i
    ) {
        this.host = host;
        frame = i;
    }

    @Override
    public void run() {
        host.delegate.onFrame(frame);
    }
}

package solraLin.clonPse.chainLockRes;

class DelayedFrameTask implements Runnable {

    final literalLva host;

    final int frame;

    DelayedFrameTask(
        literalLva host,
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

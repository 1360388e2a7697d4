/*
 * Wraps a task so that a null delegate makes run() do nothing; ShareLauncher.postWhenReady wraps
 * each task it posts in this.
 */
package garleTec.placementDesign.suspendSnapshotIde.share;

class NullSafeRunnable implements Runnable {
    final private Runnable delegate;

    NullSafeRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        if (delegate != null) {
            delegate.run();
        }
    }
}

/*
 * A posted task that hands a percent, already computed, to a ViewTarget by calling
 * updateOnMainThread when it runs.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import garleTec.placementDesign.suspendSnapshotIde.http.download.view.ViewTarget;

class ProgressPercentRunnable implements Runnable {

    final DownloadJob task;
    final ViewTarget callback;
    final int percent;

    ProgressPercentRunnable(DownloadJob task, ViewTarget callback, int percent) {
        this.task = task;
        this.callback = callback;
        this.percent = percent;
    }

    @Override
    public void run() {
        callback.updateOnMainThread(percent);
    }
}

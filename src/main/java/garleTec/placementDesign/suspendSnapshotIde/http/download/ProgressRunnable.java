/*
 * Bundles a single progress update into a Runnable so it can run on another thread. run first
 * passes the percentage to the job through notifyProgress, then gives the listener the job
 * together with the loaded and total byte counts.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.ProgressCallback;

class ProgressRunnable implements Runnable {

    final DownloadJob task;
    final int percent;
    final ProgressCallback listener;
    final long loaded;
    final long total;
    final ProgressDispatcher outer;

    ProgressRunnable(ProgressDispatcher outer, DownloadJob request, int percent, ProgressCallback listener, long loaded,
            long total) {
        this.outer = outer;
        this.task = request;
        this.percent = percent;
        this.listener = listener;
        this.loaded = loaded;
        this.total = total;
    }

    @Override
    public void run() {
        task.notifyProgress(percent);
        // listener must be non-null, or run throws NullPointerException after the job has already
        // been updated.
        listener.onProgress(this.task, loaded, total);
    }
}

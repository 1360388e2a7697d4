/*
 * Turns the byte counts of a running download into a whole percent and posts it, with the raw
 * counts, to the job's progress listener on the main handler.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.ProgressCallback;

class ProgressDispatcher implements ProgressCallback {

    final DownloadManager manager;

    ProgressDispatcher(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(DownloadJob request, long bytes, long total) {
        // Reads the listener with get, not remove, because progress arrives many times;
        // CallbackDispatcher removes the entry when the job ends.
        ProgressCallback listener = manager.progressListeners.get(request);

        if (listener != null) {
            // A total of 0 is replaced by 1 to avoid dividing by zero. For example, 512 of 2048
            // bytes gives 0.25, which becomes 25.
            float ratio = (float) bytes / (float) (total == 0 ? 1 : total);
            int progress = (int) (ratio * 100);

            manager.mainHandler.post(
                new ProgressRunnable(
                    this,
                    request,
                    progress,
                    listener,
                    bytes,
                    total
                )
            );
        }
    }
}

/*
 * Carries one failure of a DownloadJob, with its ErrorCode value and message, to a
 * DownloadResultCallback. This lets the report be posted and delivered on another thread; run
 * calls onError with exactly the values given at construction.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.DownloadResultCallback;

class ErrorRunnable implements Runnable {
    final CallbackDispatcher dispatcher;
    final DownloadResultCallback listener;
    final DownloadJob job;
    final int code;
    final String message;

    ErrorRunnable(CallbackDispatcher dispatcher, DownloadResultCallback listener,
                     DownloadJob job, int code, String message) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.job = job;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onError(job, code, message);
    }
}

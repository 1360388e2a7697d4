package garleTec.placementDesign.suspendSnapshotIde.http.download;

import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.DownloadResultCallback;

class ProgressRunnable implements Runnable {
    final CallbackDispatcher dispatcher;
    final DownloadResultCallback listener;
    final DownloadTask2 job;
    final int progress;
    final String message;

    ProgressRunnable(CallbackDispatcher dispatcher, DownloadResultCallback listener,
                     DownloadTask2 job, int progress, String message) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.job = job;
        this.progress = progress;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onError(job, progress, message);
    }
}

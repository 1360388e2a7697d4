/*
 * Carries a success result to the main handler's thread and hands the job and its file to the
 * captured listener when it runs.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import java.io.File;

import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.DownloadResultCallback;

class CompleteRunnable implements Runnable {

    final DownloadResultCallback listener;
    final DownloadJob task;
    final File file;
    final CallbackDispatcher outer;

    CompleteRunnable(CallbackDispatcher outer, DownloadResultCallback listener, DownloadJob request, File file) {
        this.outer = outer;
        this.listener = listener;
        this.task = request;
        this.file = file;
    }

    @Override
    public void run() {
        // CallbackDispatcher has already removed this listener from the manager, so this post is
        // its one success call for the job.
        listener.onSuccess(task, file);
    }
}

/*
 * Receives the final result of a download, drops the job's result and progress listeners, and
 * removes the job from the manager's job set. It then passes the outcome to the caller's listener,
 * either at once or through the main handler. onSuccess and onError take the same steps in the
 * same order.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import java.io.File;

import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.DownloadResultCallback;

class CallbackDispatcher implements DownloadResultCallback {

    final DownloadManager manager;

    CallbackDispatcher(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(DownloadJob request, File file) {
        // Removing the listener, rather than reading it, takes it out of the map, so a later
        // result for the same request finds no listener and is dropped.
        DownloadResultCallback listener = manager.listeners.remove(request);
        // Once this entry is gone, ProgressDispatcher finds no listener for the job and posts no
        // further progress.
        manager.progressListeners.remove(request);

        synchronized (manager.jobs) {
            manager.jobs.remove(request);
        }

        if (listener != null) {
            // A direct callback runs on the thread that reported the result; otherwise the call is
            // posted to the main handler.
            if (request.isDirectCallback()) {
                listener.onSuccess(request, file);
            } else {
                manager.mainHandler.post(new CompleteRunnable(this, listener, request, file));
            }
        }
    }

    @Override
    public void onError(DownloadJob request, int code, String message) {
        DownloadResultCallback listener = manager.listeners.remove(request);
        manager.progressListeners.remove(request);

        synchronized (manager.jobs) {
            manager.jobs.remove(request);
        }

        if (listener != null) {
            if (request.isDirectCallback()) {
                listener.onError(request, code, message);
            } else {
                manager.mainHandler.post(new ErrorRunnable(this, listener, request, code, message));
            }
        }
    }
}

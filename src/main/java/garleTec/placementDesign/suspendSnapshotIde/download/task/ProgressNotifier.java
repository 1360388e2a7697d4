/*
 * Runnable that forwards one progress snapshot (bytes done, total and a status) fixed when the
 * notifier is built. It first passes them to the request's range callback, if set. It then sends
 * the status to the task's current target, unless the target is null or the task reports it as
 * from cache or redirected.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import garleTec.placementDesign.suspendSnapshotIde.http.download.view.ViewTarget;

class ProgressNotifier implements Runnable {

    final long bytesDone;
    final long bytesTotal;
    final int status;
    final RequestTask task;

    ProgressNotifier(RequestTask task, long bytesDone, long bytesTotal, int status) {
        this.task = task;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.status = status;
    }

    @Override
    public void run() {
        if (task.request.getBody() != null) {
            task.request.getBody().onRangeChanged(bytesDone, bytesTotal, status);
        }
        ViewTarget target = task.target;
        if (target != null && !task.isFromCache(target)
                && !task.isRedirected(target)) {
            target.updateOnMainThread(status);
        }
    }
}

/*
 * Runnable that passes the wrapped result's value to the request's callback when one is set. It
 * then hands the task's target to finishResult whether or not a callback exists.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import garleTec.placementDesign.suspendSnapshotIde.http.download.result.TypedResult;

class SuccessNotifier implements Runnable {

    final TypedResult result;
    final RequestTask task;

    SuccessNotifier(RequestTask task, TypedResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (task.request.getCallback() != null) {
            task.request.getCallback().onSuccess(task.request, result.value);
        }
        task.finishResult(task.target);
    }
}

/*
 * Runnable that reports a failed request to its callback, if one is set. A cancelled task reports
 * TaskStatus.CANCELLED with a null message instead of the stored code and message. The task's
 * target is handed to finishResult either way.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

class ErrorNotifier implements Runnable {

    final RequestTask task;
    final int code;
    final String message;

    ErrorNotifier(RequestTask task, int code, String message) {
        this.task = task;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (task.request.getCallback() != null) {
            if (task.cancelled) {
                task.request.getCallback().onError(task.request, TaskStatus.CANCELLED, null);
            } else {
                task.request.getCallback().onError(task.request, code, message);
            }
        }
        task.finishResult(task.target);
    }
}

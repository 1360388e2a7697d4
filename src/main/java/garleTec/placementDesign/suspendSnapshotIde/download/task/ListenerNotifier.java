/*
 * Runnable that pushes the task's lastProgress to one given view target. The value is read when
 * run executes, not when the notifier is built.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import garleTec.placementDesign.suspendSnapshotIde.http.download.view.ViewTarget;

class ListenerNotifier implements Runnable {

    final RequestTask task;
    final ViewTarget listener;

    ListenerNotifier(RequestTask task, ViewTarget listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.updateOnMainThread(task.lastProgress);
    }
}

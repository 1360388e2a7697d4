/*
 * Callback for the synchronous execute path. onSuccess stores the value for getResult, and a later
 * success overwrites it. onError records nothing, so getResult stays null after a failure.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import garleTec.placementDesign.suspendSnapshotIde.download.task.callback.ResultCallback;

class ResultHolder implements ResultCallback {

    final RequestManager manager;

    private Object result;

    ResultHolder(RequestManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Request request, Object result) {
        this.result = result;
    }

    @Override
    public void onError(Request request, int errorCode, String message) {

    }

    public Object getResult() {
        return result;
    }
}

/*
 * Two outcomes of a Request: a resolved result object, or an integer code with a message; both
 * name the Request.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task.callback;

import garleTec.placementDesign.suspendSnapshotIde.download.task.Request;

public interface ResultCallback {
    void onSuccess(Request request, Object result);

    void onError(Request request, int code, String message);
}

/*
 * Callback that receives either a typed result or an error code and message, each paired with the
 * download task it belongs to.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download.callback;

import garleTec.placementDesign.suspendSnapshotIde.http.download.DownloadTask;

public interface ResultCallback<T> {
    void onSuccess(DownloadTask callPack, T data);
    void onError(DownloadTask callPack, int code, String message);
}

/*
 * Callback that receives download progress as bytes done, total bytes and a whole-number
 * percentage.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download.callback;

public interface RangeCallback {
    void onRangeChanged(long bytesDone, long bytesTotal, int percent);
}

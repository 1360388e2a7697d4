/*
 * Callback that reports how many bytes have been written so far out of the expected total.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download.callback;

public interface SizeCallback {
    void onSizeChanged(long bytesWritten, long totalBytes);
}

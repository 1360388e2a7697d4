/*
 * Receives the tag, code and detail that ShareState.report forwards to it.
 */
package garleTec.placementDesign.suspendSnapshotIde.share;

public interface ShareCallback {
    void onReport(String tag, Integer code, String detail);
}

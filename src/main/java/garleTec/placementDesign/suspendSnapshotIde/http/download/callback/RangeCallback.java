package garleTec.placementDesign.suspendSnapshotIde.http.download.callback;

public interface RangeCallback {
    void onRangeChanged(long p0, long p1, int p2);
}

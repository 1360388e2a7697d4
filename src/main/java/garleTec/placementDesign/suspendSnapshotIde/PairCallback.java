package garleTec.placementDesign.suspendSnapshotIde;

/** Takes one key/value result. */
public interface PairCallback {
    void handleResult(String key, String value);
}

package garleTec.placementDesign.suspendSnapshotIde;

public interface ValueListener {
    void onValue(String value);
}

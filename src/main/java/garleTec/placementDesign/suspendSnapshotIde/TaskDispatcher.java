package garleTec.placementDesign.suspendSnapshotIde;

public interface TaskDispatcher {
    void dispatch(Runnable task);
}

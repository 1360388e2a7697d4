package garleTec.placementDesign.suspendSnapshotIde;

/** Told when the splash overlay has been put up over the host's view. */
public interface OverlayListener {
    void notifyEvent();
}

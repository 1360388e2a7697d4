package garleTec.placementDesign.suspendSnapshotIde;

/** Tells the game that its GL view is shown again. */
public class DisplayNotifier {
    public static native void onViewVisible();
}

/*
 * Declares a callback with a single no-argument orientation-change method.
 */
package garleTec.placementDesign.suspendSnapshotIde.iterConsole;

public interface OrientationListener {
    public void onOrientationChanged();
}

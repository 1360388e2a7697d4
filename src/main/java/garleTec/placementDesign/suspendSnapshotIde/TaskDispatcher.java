/*
 * Declares a single method for handing a Runnable to an implementer that runs it on a GL thread.
 */
package garleTec.placementDesign.suspendSnapshotIde;

public interface TaskDispatcher {
    void runOnGlThread(Runnable task);
}

/*
 * Declares a single no-argument, no-result callback method for implementers to supply.
 */
package garleTec.placementDesign.suspendSnapshotIde.infiniteMult;

public interface Completable {
    void onComplete();
}

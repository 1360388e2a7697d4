/*
 * Final class with no fields or methods whose private constructor blocks instances.
 */
package garleTec.placementDesign.suspendSnapshotIde.resources;

public final class ResourceHolder {
    private ResourceHolder() {
    }
}

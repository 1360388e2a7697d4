/*
 * Holds one color resource ID in a mutable static int field.
 */
package garleTec.placementDesign.suspendSnapshotIde.resources;

@SuppressWarnings("unused")
public final class ColorRes {
    private ColorRes() {
    }

    public static int colorAccent = 2131099881;
}

/*
 * Holds two style resource IDs in mutable static int fields.
 */
package garleTec.placementDesign.suspendSnapshotIde.resources;

@SuppressWarnings("unused")
public final class StyleRes {
    private StyleRes() {
    }

    public static int styleTheme = 2131886583;
    public static int styleDialog = 2131886243;
}

/*
 * Declares one native static method; calling it needs a loaded native implementation, otherwise
 * Java throws UnsatisfiedLinkError.
 */
package garleTec.placementDesign.suspendSnapshotIde;

public class delFractalFlush {
    public static native void deferApplication();
}

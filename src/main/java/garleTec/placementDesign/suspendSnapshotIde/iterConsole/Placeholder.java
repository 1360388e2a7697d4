/*
 * Declares an empty final class that holds no members and cannot be subclassed.
 */
package garleTec.placementDesign.suspendSnapshotIde.iterConsole;

public final class Placeholder {
}

/*
 * Empty package-private class with no fields or methods.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

class Placeholder {
}

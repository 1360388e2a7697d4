/*
 * Declares an empty package-private class with no members.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

class Placeholder {
}

package garleTec.placementDesign.suspendSnapshotIde.cipher;

/** Type that MemoryCache implements; MemoryCache uses none of its members, so it declares none. */
interface TimeUnits {
}

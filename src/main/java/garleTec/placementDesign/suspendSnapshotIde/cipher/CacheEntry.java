package garleTec.placementDesign.suspendSnapshotIde.cipher;

/** One value of MemoryCache with the time it expires at (-1: never). */
final class CacheEntry {
    final long timestamp;
    final Object value;

    CacheEntry(long timestamp, Object value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}

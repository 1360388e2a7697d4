/*
 * Keeps named in-memory LRU caches, one per name, in a static map shared by every caller, so
 * asking for the same name twice returns the same cache. Values are wrapped in a CacheEntry
 * together with an absolute expiry time in milliseconds, or -1 for no expiry. Expiry is checked
 * only when an entry is read: get drops a stale entry and falls back to the default value, while
 * remove and size do not look at expiry.
 */
package garleTec.placementDesign.suspendSnapshotIde.cipher;

import androidx.annotation.NonNull;
import garleTec.functorSemantics.core.cache.LruCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import decoder.StringDecoder;

public final class MemoryCache implements TimeUnits {
    /**
     * Maps each name to its cache; the maxSize given when a name is first created stays in force,
     * and later calls with another size get the existing cache.
     */
    private static final Map<String, MemoryCache> INSTANCES = new ConcurrentHashMap<>();
    /**
     * 1024 * 1024 = 1048576, passed to LruCache as its max size when the caller gives none.
     */
    private static final int DEFAULT_SIZE = 1024 * 1024;

    private final String name;
    private final LruCache<String, CacheEntry> cache;

    private MemoryCache(String name, LruCache<String, CacheEntry> cache) {
        this.name = name;
        this.cache = cache;
    }

    public static MemoryCache getInstance() {
        return getInstance(DEFAULT_SIZE);
    }

    @SuppressWarnings("WeakerAccess")
    public static MemoryCache getInstance(int maxSize) {
        // The decimal text of maxSize becomes the name, so getInstance() and getInstance(1048576)
        // return the same cache.
        return getInstance("" + maxSize, maxSize);
    }

    @SuppressWarnings("WeakerAccess")
    public static MemoryCache getInstance(String name, int maxSize) {
        // The lock-free lookup serves existing names; the check is repeated under the lock so that
        // two threads racing on a new name create only one cache.
        MemoryCache mc = INSTANCES.get(name);
        if (mc == null) {
            synchronized (MemoryCache.class) {
                mc = INSTANCES.get(name);
                if (mc == null) {
                    mc = new MemoryCache(name, new LruCache<String, CacheEntry>(maxSize));
                    INSTANCES.put(name, mc);
                }
            }
        }
        return mc;
    }

    public void put(@NonNull String key, Object value) {
        put(key, value, -1);
    }

    /**
     * With ttlSeconds 30 at now = 1000000 ms, the entry expires at 1030000; the 1000L keeps the
     * product a long so large TTLs do not overflow int. A null value is ignored and leaves any
     * existing entry under the key in place.
     */
    public void put(@NonNull String key, Object value, int ttlSeconds) {
        if (value == null) {
            return;
        }
        // -1 marks an entry that never expires
        long time = ttlSeconds < 0
                ? -1L
                : System.currentTimeMillis() + ttlSeconds * 1000L;
        cache.put(key, new CacheEntry(time, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull String key) {
        return (T) get(key, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull String key, T defValue) {
        CacheEntry entry = cache.get(key);
        if (entry == null) {
            return defValue;
        }
        // Expiry is inclusive: an entry stored with ttlSeconds 0 is still returned if it is read
        // in the same millisecond.
        if (entry.timestamp == -1L || System.currentTimeMillis() <= entry.timestamp) {
            return (T) entry.value;
        }
        // Stale entries are removed only here, when they are read.
        cache.remove(key); // Expired entry
        return defValue;
    }

    @SuppressWarnings("UnusedReturnValue")
    public Object remove(@NonNull String key) {
        CacheEntry entry = cache.remove(key);
        return entry == null ? null : entry.value;
    }

    @SuppressWarnings("unused")
    public int size() {
        return cache.getSize();
    }

    @SuppressWarnings("unused")
    public void rankCheckedSe() {
        cache.evictAll();
    }

    @Override
    public String toString() {
        return name + StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) 94) + Integer.toHexString(hashCode());
    }
}

/*
 * Checks that a two-entry LruCache evicts by access order rather than insertion order, and counts
 * the eviction.
 */
package garleTec.functorSemantics.core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The access-ordered memory cache that MemoryCache and the bitmap caches keep. */
public class LruCacheTest {
    @Test
    public void aFullCacheEvictsTheLeastRecentlyUsedEntry() {
        LruCache<String, String> cache = new LruCache<>(2);
        cache.put("a", "1");
        cache.put("b", "2");
        // Reading "a" makes "b" the least recently used entry, so the put of "c" drops "b".
        // Without this read, "a" would be dropped.
        assertEquals("1", cache.get("a"));
        cache.put("c", "3");

        assertNull(cache.get("b"));
        assertEquals("1", cache.get("a"));
        assertEquals("3", cache.get("c"));
        assertEquals(1, cache.getEvictionCount());
    }
}

/*
 * A bounded cache whose map is kept in access order. The put and get methods add sizes and then
 * trim, dropping least recently used entries until the total fits maxSize. Counters are updated
 * under the instance lock. The sizeOf, create and entryRemoved methods are hooks for subclasses,
 * and entryRemoved is always called outside the lock.
 */
package garleTec.functorSemantics.core.cache;

import android.annotation.SuppressLint;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import strings.StringDecoder;

//按访问顺序保存条目并限制总大小的缓存
@SuppressLint("NamingConventionWarning")
public class LruCache<K, V> {
    /**
     * The map is built in access order, so a get or a replacing put moves its key to the end, and
     * iteration starts at the least recently used entry.
     */
    private final LinkedHashMap<K, V> map;

    /**
     * This is the sum of safeSizeOf over all entries. With the default sizeOf of 1, it is simply
     * the entry count.
     */
    private int size;
    private int maxSize;

    /**
     * putCount counts every put, including replacements. createCount counts values made by create,
     * even a value that is then discarded because a racing put won.
     */
    private int putCount;
    private int createCount;
    private int evictionCount;
    private int hitCount;
    private int missCount;

    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(
                    StringDecoder.decodeKeyFirst((byte) 31,
                            new byte[]{},
                            new byte[]{})
            );
        }
        this.maxSize = maxSize;
        // The map starts with an initial capacity of 0 and a load factor of 0.75. The true
        // argument selects access order rather than insertion order.
        map = new LinkedHashMap<>(0, 0.75F, true);
    }

    /**
     * A negative size from sizeOf would corrupt the running total, so it is rejected with an
     * IllegalStateException that includes the key and value.
     */
    private int safeSizeOf(K key, V value) {
        int entrySize = sizeOf(key, value);
        if (entrySize >= 0) {
            return entrySize;
        }
        throw new IllegalStateException(
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 31, new byte[]{}) + key
                        + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 31) + value);
    }

    /**
     * The loop evicts one entry per pass while holding the lock, then calls entryRemoved after
     * releasing it. For example, with maxSize 2 and keys a, b and c put in that order, size
     * becomes 3 and a is evicted, bringing size back to 2.
     */
    private void trimToSize(int maxSize) {
        do {
            Object key;
            Object value;
            synchronized (this) {
                // A negative size, or a non-zero size with an empty map, means sizeOf gave
                // inconsistent answers for the same entry.
                if (size < 0 || (map.isEmpty() && size != 0)) {
                    throw new IllegalStateException(getClass().getName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 31));
                }
                if (size <= maxSize) {
                    return;
                } else {
                    Map.Entry<K, V> entry = null;
                    Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
                    if (iterator.hasNext()) {
                        entry = iterator.next();
                    }
                    if (entry != null ) {
                        key = entry.getKey();
                        value = entry.getValue();
                        map.remove(key);
                        size = size - safeSizeOf((K) key, (V) value);
                        evictionCount++;
                    } else {
                        // This is reached only when the map is empty and size is 0 but still above
                        // maxSize, which happens in evictAll's -1 case.
                        break;
                    }
                }
            }
            entryRemoved(true, (K) key, (V) value, null);
        }
        while (true);
    }

    public final synchronized int getCreateCount() {
        return createCount;
    }

    /**
     * The key and value are both required; a null for either throws a NullPointerException.
     */
    public final V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException(
                    StringDecoder.decodeKeyFirst((byte) 31,
                            new byte[]{},
                            new byte[]{})
            );
        }
        V previous;
        synchronized (this) {
            putCount++;
            // The new value's size is added before the map put. When a previous value was
            // replaced, its size is subtracted, so a replacement changes size only by the
            // difference.
            size = size + safeSizeOf(key, value);
            previous = map.put(key, value);
            if (previous != null) {
                size = size - safeSizeOf(key, previous);
            }
        }
        if (previous != null) {
            // A replaced value is reported as not evicted, with the new value as its successor.
            entryRemoved(false, key, previous, value);
        }
        trimToSize(maxSize);
        return previous;
    }

    public final synchronized int getMaxSize() {
        return maxSize;
    }

    public final synchronized int getSize() {
        return size;
    }

    /**
     * The default of 1 makes maxSize a limit on the number of entries. A subclass must return the
     * same size for the same entry every time it is asked.
     */
    protected int sizeOf(K key, V value) {
        return 1;
    }

    /**
     * The default create gives null, so a miss in get returns null and nothing is stored.
     */
    protected V create(K key) {
        return null;
    }

    /**
     * A null key throws a NullPointerException. A key that is not present returns null and calls
     * no hook.
     */
    public final V remove(K key) {
        if (key == null) {
            throw new NullPointerException(
                    StringDecoder.decodeKeyFirst((byte) 31,
                            new byte[]{},
                            new byte[]{})
            );
        }
        Object obj;
        synchronized (this) {
            obj = map.remove(key);
            if (obj != null) {
                size = size - safeSizeOf(key, (V) obj);
            }
        }
        if (obj != null) {
            entryRemoved(false, key, (V) obj, null);
        }
        return (V) obj;
    }

    /**
     * The new limit is stored under the lock, and then the cache is trimmed at once, so shrinking
     * the cache evicts entries immediately.
     */
    public void resize(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(
                    StringDecoder.decodeKeyFirst((byte) 31,
                            new byte[]{},
                            new byte[]{})
            );
        }
        synchronized (this) {
            this.maxSize = maxSize;
        }
        trimToSize(maxSize);
    }

    public final synchronized int getMissCount() {
        return missCount;
    }

    public final synchronized int getPutCount() {
        return putCount;
    }

    /**
     * A limit of -1 is below any size, even 0, so trimming evicts every entry and then stops on
     * the empty map.
     */
    public final void evictAll() {
        trimToSize(-1);
    }

    public final synchronized int getHitCount() {
        return hitCount;
    }

    @Override
    public final synchronized String toString() {
        // For example, 3 hits and 1 miss give a hit percentage of 300 / 4 = 75. When there have
        // been no requests at all, the percentage is 0, which avoids dividing by zero.
        int hitPercent;
        int hits = hitCount;
        int requests = hits + missCount;
        if (requests != 0) {
            hitPercent = (hits * 100) / requests;
        } else {
            hitPercent = 0;
        }
        String format = String.format(
                Locale.getDefault(),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 31, new byte[]{}),
                Integer.valueOf(maxSize),
                Integer.valueOf(hitCount),
                Integer.valueOf(missCount),
                Integer.valueOf(hitPercent)
        );
        return format;
    }

    public final synchronized int getEvictionCount() {
        return evictionCount;
    }

    /**
     * A null key throws. A hit counts toward hitCount and refreshes the key's recency. A miss
     * counts toward missCount and then tries create, which runs outside the lock.
     */
    public final V get(K key) {
        if (key == null) {
            throw new NullPointerException(
                    StringDecoder.decodeKeyFirst((byte) 31,
                            new byte[]{},
                            new byte[]{})
            );
        }
        V value;
        synchronized (this) {
            value = map.get(key);
            if (value != null) {
                hitCount++;
                return value;
            }
            missCount++;
        }
        value = create(key);
        if (value == null) {
            return null;
        }
        V previous;
        synchronized (this) {
            createCount++;
            // Another thread may have stored the key while create ran. In that case the stored
            // value is put back and the created value is handed to entryRemoved instead.
            previous = map.put(key, value);
            if (previous != null) {
                map.put(key, previous);
            } else {
                size = size + safeSizeOf(key, value);
            }
        }
        if (previous != null) {
            entryRemoved(false, key, value, previous);
            return previous;
        }
        trimToSize(maxSize);
        return value;
    }

    /**
     * The copy keeps the current order, from least to most recently used. Later changes to the
     * cache do not affect the copy.
     */
    public final synchronized Map<K, V> snapshot() {
        return new LinkedHashMap<K, V>(map);
    }

    protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {

    }
}

package garleTec.functorSemantics.core.cache;

import android.annotation.SuppressLint;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import strings.StringDecoder;

//按访问顺序保存条目并限制总大小的缓存
@SuppressLint("NamingConventionWarning")
public class LruCache2<K, V> {
    private final LinkedHashMap<K, V> map;

    private int size;
    private int maxSize;

    private int putCount;
    private int createCount;
    private int evictionCount;
    private int hitCount;
    private int missCount;

    public LruCache2(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException(
                    StringDecoder.decodeKeyFirst((byte) 31,
                            new byte[]{},
                            new byte[]{})
            );
        }
        maxSize = i;
        map = new LinkedHashMap<>(0, 0.75F, true);
    }

    private int safeSizeOf(K key, V value) {
        int i = sizeOf(key, value);
        if (i >= 0) {
            return i;
        }
        throw new IllegalStateException(
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 31, new byte[]{}) + key
                        + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 31) + value);
    }

    private void trimToSize(int i) {
        do {
            Object key;
            Object value;
            synchronized (this) {
                if (size < 0 || (map.isEmpty() && size != 0)) {
                    throw new IllegalStateException(getClass().getName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 31));
                }
                if (size <= i) {
                    return;
                } else {
                    Map.Entry<K, V> entry = null;
                    Iterator<Map.Entry<K, V>> iterator2 = map.entrySet().iterator();
                    if (iterator2.hasNext()) {
                        entry = iterator2.next();
                    }
                    if (entry != null ) {
                        key = entry.getKey();
                        value = entry.getValue();
                        map.remove(key);
                        size = size - safeSizeOf((K) key, (V) value);
                        evictionCount++;
                    } else {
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

    public final V put(K k, V value) {
        if (k == null || value == null) {
            throw new NullPointerException(
                    StringDecoder.decodeKeyFirst((byte) 31,
                            new byte[]{},
                            new byte[]{})
            );
        }
        V value2;
        synchronized (this) {
            putCount++;
            size = size + safeSizeOf(k, value);
            value2 = (V) map.put(k, value);
            if (value2 != null) {
                size = size - safeSizeOf(k, (V) value2);
            }
        }
        if (value2 != null) {
            entryRemoved(false, k, (V) value2, value);
        }
        trimToSize(maxSize);
        return value2;
    }

    public final synchronized int getMaxSize() {
        return maxSize;
    }

    public final synchronized int getSize() {
        return size;
    }

    protected int sizeOf(K key, V value) {
        return 1;
    }

    protected V create(K k) {
        return null;
    }

    public final V remove(K k) {
        if (k == null) {
            throw new NullPointerException(
                    StringDecoder.decodeKeyFirst((byte) 31,
                            new byte[]{},
                            new byte[]{})
            );
        }
        Object obj;
        synchronized (this) {
            obj = map.remove(k);
            if (obj != null) {
                size = size - safeSizeOf((K) k, (V) obj);
            }
        }
        if (obj != null) {
            entryRemoved(false, k, (V) obj, null);
        }
        return (V) obj;
    }

    public void resize(int sizeChange) {
        if (sizeChange <= 0) {
            throw new IllegalArgumentException(
                    StringDecoder.decodeKeyFirst((byte) 31,
                            new byte[]{},
                            new byte[]{})
            );
        }
        synchronized (this) {
            maxSize = sizeChange;
        }
        trimToSize(sizeChange);
    }

    public final synchronized int getMissCount() {
        return missCount;
    }

    public final synchronized int getPutCount() {
        return putCount;
    }

    public final void evictAll() {
        trimToSize(-1);
    }

    public final synchronized int getHitCount() {
        return hitCount;
    }

    @Override
    public final synchronized String toString() {
        int i;
        int i2 = hitCount;
        int i3 = i2 + missCount;
        if (i3 != 0) {
            i = (i2 * 100) / i3;
        } else {
            i = 0;
        }
        String format = String.format(
                Locale.getDefault(),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 31, new byte[]{}),
                Integer.valueOf(maxSize),
                Integer.valueOf(hitCount),
                Integer.valueOf(missCount),
                Integer.valueOf(i)
        );
        return format;
    }

    public final synchronized int getEvictionCount() {
        return evictionCount;
    }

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
            value = (V) map.get(key);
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
        V value2;
        synchronized (this) {
            createCount++;
            value2 = (V) map.put(key, value);
            if (value2 != null) {
                map.put(key, value2);
            } else {
                size = size + safeSizeOf((K) key, value);
            }
        }
        if (value2 != null) {
            entryRemoved(false, key, value, value2);
            return value2;
        }
        trimToSize(maxSize);
        return value;
    }

    public final synchronized Map<K, V> snapshot() {
        return new LinkedHashMap<K, V>(map);
    }

    protected void entryRemoved(boolean b, K key, V value, V value2) {

    }
}

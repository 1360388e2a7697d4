/*
 * Keeps decoded bitmaps in memory by string key, backed by an LRU cache sized either from the heap
 * or by the caller.
 */
package garleTec.functorSemantics.memory.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import garleTec.functorSemantics.core.cache.LruCache;

public final class BitmapCache {
    private static BitmapCache instance;
    private LruCache<String, Bitmap> cache;

    /** The one cache the app's screens share. */
    public static synchronized BitmapCache getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public BitmapCache() {
        // An eighth of the maximum heap, in kilobytes
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        this.initCache(cacheSize);
    }

    @SuppressLint("NewApi")
    private void initCache(int cacheSize) {
        this.cache = new BitmapLruCache(this, cacheSize);
    }

    public BitmapCache(int cacheSize) {
        this.initCache(cacheSize);
    }

    public void put(String key, Bitmap bitmap) {
        // Only an absent key is stored, so putting a new bitmap under an existing key leaves the
        // old one in place.
        if(this.get(key) == null) {
            this.cache.put(key, bitmap);
        }

    }

    public Bitmap get(String key) {
        return this.cache.get(key);
    }
}

/*
 * An LruCache of Bitmaps keyed by String and weighed in kilobytes, with a back reference to its
 * BitmapCache.
 */
package garleTec.functorSemantics.memory.cache;

import android.graphics.Bitmap;

import garleTec.functorSemantics.core.cache.LruCache;

/** BitmapCache's store; its size is counted in kilobytes. */
class BitmapLruCache extends LruCache<String, Bitmap> {
    final BitmapCache owner;

    BitmapLruCache(BitmapCache owner, int maxKilobytes) {
        super(maxKilobytes);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // Integer division rounds down, so a bitmap smaller than 1024 bytes weighs 0.
        return bitmap.getByteCount() / 1024;
    }
}

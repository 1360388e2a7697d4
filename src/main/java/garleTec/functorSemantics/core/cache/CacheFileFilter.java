/*
 * Accepts files whose names start with the prefix that DiskCache builds from its shared static
 * context, so cache deletion removes only files this cache named.
 */
package garleTec.functorSemantics.core.cache;

import java.io.File;
import java.io.FilenameFilter;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class CacheFileFilter implements FilenameFilter
{
    @Override
    public boolean accept (File dir, String filename)
    {
        AppLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 3, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 3, new byte[]{}, new byte[]{}));
        // The prefix is recomputed for every filename; if DiskCache.context is null, buildCacheKey
        // returns a fresh random prefix on each call instead of the hashed one.
        return filename.startsWith(DiskCache.buildCacheKey(DiskCache.context,
            StringDecoder.decodeKeyFirst((byte) 3, new byte[]{}, new byte[]{})));
    }
}

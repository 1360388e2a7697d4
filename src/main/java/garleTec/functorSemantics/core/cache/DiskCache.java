/*
 * Stores bitmaps as compressed files in one directory and keeps an access-ordered map from IDs to
 * file paths, so the least recently used files are evicted first. putBitmap writes a file, records
 * it and trims. getBitmap, getBytes and contains check the map first, and on a miss they adopt a
 * file already on disk at the derived path. File names start with a prefix hashed from a seed and
 * the package name, which needs the static context. That context and maxSize are static, so every
 * instance shares the values set by the most recent construction.
 */
package garleTec.functorSemantics.core.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.FileUtils;

import strings.StringDecoder;

//提供图片在文件系统中缓存的接口
@SuppressLint("NamingConventionWarning")
public final class DiskCache {
    private static final int BUFFER_SIZE = 8192;
    private static final int INITIAL_CAPACITY = 32;
    private static final float LOAD_FACTOR = 0.75f;
    private static final int TRIM_BATCH_SIZE = 4;
    /**
     * Seed mixed with the package hash to form the file-name prefix in buildFilePath.
     */
    private static final String keySeed = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 55, new byte[]{});


    /**
     * Set by each constructor and read by buildFilePath and CacheFileFilter; while null, prefixes
     * are random.
     */
    static Context context;
    /**
     * Byte budget compared with cacheSize in trimToSize.
     */
    private static long maxSize = 0;
    private static final String TAG = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 55, new byte[]{});
    private static final FilenameFilter CACHE_FILE_FILTER = new CacheFileFilter();
    /**
     * Iteration starts at the least recently accessed ID, which trimToSize evicts first.
     */
    private final Map<String, String> entries;
    /**
     * Entry count above which trimToSize starts evicting.
     */
    private final int cacheLimit = 8192;

    private final File directory;

    private int size = 0;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private int quality = 70;

    /**
     * Running total of recorded file lengths in bytes, adjusted by recordEntry and trimToSize.
     */
    private int cacheSize = 0;


    /**
     * Uses a 16 MiB byte budget (16 × 1024 × 1024 = 16777216).
     */
    public DiskCache(String tagStr, Context context) {
        this(tagStr, 16777216, context);
    }



    /**
     * Hex-encodes the digest of the string's bytes in the platform charset, two lowercase digits
     * per byte; any exception is logged and yields "".
     */
    public static String hashString(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 55, new byte[]{}));
            messageDigest.update(str.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking maps negative bytes to 0..255; for example (byte) -16 becomes 240,
                // giving "f0", while 10 gives "a", which is padded to "0a".
                String hex = Integer.toHexString(b & 255);
                if (hex.length() == 1) {
                    builder.append('0');
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            return "";
        }
    }

    /**
     * Returns "" on any failure, for example when the context is null.
     */
    public static String getPackageHash(Context context) {
        try {
            return hashString(context.getPackageName());
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            return "";
        }
    }

    public static File getDiskCacheDir(Context context, String pathTag) {

        // Uses the internal cache dir only when the storage state differs from a fixed string and
        // external storage is removable; otherwise it uses the app's external cache dir.
        final String cachePath = !TextUtils.equals(Environment.getExternalStorageState(), StringDecoder.decodeKeyFirst((byte) 55, new byte[]{}, new byte[]{})) && isExternalRemovable() ? context.getCacheDir().getPath() : getExternalCacheDir(context).getPath();
        return new File(cachePath + File.separator + pathTag);
    }


    /**
     * Builds directory + separator + prefix + the URL-encoded tag with a fixed substring removed;
     * returns null if the encoding is unsupported.
     */
    public static String buildFilePath(File file, String tag) {
        try {
            return file.getAbsolutePath() + File.separator + buildCacheKey(context, keySeed) + URLEncoder.encode(tag.replace(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 55),
                    ""), StringDecoder.decodeKeyFirst((byte) 55, new byte[]{}, new byte[]{})
            );
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }

    /**
     * Returns false for a null bitmap, otherwise the result of compress with the current format
     * and quality; the stream is closed in every case.
     */
    private boolean writeBitmap(Bitmap bitmap, String filePath) throws IOException, FileNotFoundException {
        if (bitmap == null) {
            return false;
        } else {
            BufferedOutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(filePath), BUFFER_SIZE);
                return bitmap.compress(compressFormat, quality, os);
            } finally {
                FileUtils.closeQuietly(os);
            }
        }
    }


    /**
     * A null context gives a random 5-character key with no suffix, so the keys differ on every
     * call. Otherwise the key hashes the seed plus the package hash, falls back to a random key if
     * hashing yields "", and appends a fixed suffix.
     */
    static String buildCacheKey(Context context, String seed) {

        String result;
        if (context == null) {

            AppLogger.logError(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 55));
            result = UUID.randomUUID().toString().substring(0, 5);
        } else {

            result = hashString(seed + getPackageHash(context));
            if (TextUtils.isEmpty(result)) {
                result = UUID.randomUUID().toString().substring(0, 5);
            }
            result += StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 55, new byte[]{});
        }

        return result;
    }


    private static boolean isExternalRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    /**
     * Evicts at most TRIM_BATCH_SIZE (4) entries per call and stops once both the count and the
     * byte limits hold. With 8195 entries it evicts 3 and stops at 8192; with 8200 it evicts 4,
     * and later puts continue the trim.
     */
    private void trimToSize() {

        int trimCount = 0;
        do {
            if (trimCount >= TRIM_BATCH_SIZE
                    || (size <= cacheLimit && cacheSize <= maxSize)) {
                break;
            }
            Iterator<Map.Entry<String, String>> iter = entries.entrySet().iterator();
            // In access order the head is the least recently used ID.
            Map.Entry<String, String> toEvict = iter.next();
            File file = new File(toEvict.getValue());
            // The length is read before deletion because a deleted file reports length 0.
            long fileSize = file.length();
            entries.remove(toEvict.getKey());
            file.delete();
            size = entries.size();
            cacheSize = (int) (cacheSize - fileSize);
            ++trimCount;

        } while (true);
    }

    /**
     * Affects only later writes; Bitmap.compress ignores quality for lossless formats such as PNG.
     */
    public void setCompressOptions(Bitmap.CompressFormat format, int quality) {
        compressFormat = format;
        this.quality = quality;
    }

    /**
     * An ID already in the map is not rewritten; I/O failures are swallowed, and the entry is
     * recorded only when compress returns true.
     */
    public void putBitmap(String hashID, Bitmap bitmap) {

        // Holding the map's lock across the write, record and trim keeps the map, size and
        // cacheSize changing together.
        synchronized (entries) {
            if (entries.get(hashID) == null) {
                try {
                    String filePath = buildFilePath(directory, hashID);
                    boolean result = writeBitmap(bitmap, filePath);
                    if (true == result) {
                        recordEntry(hashID, filePath);
                        trimToSize();
                    }
                } catch (IOException ignore) {
                }
            }
        }
    }

    /**
     * Deletes only prefix-matching files in the directory, then resets the map and both counters.
     */
    public void clear() {
        deleteFilesIn(directory);
        entries.clear();
        size = 0;
        cacheSize = 0;
    }

    /**
     * A file found on disk is adopted into the map and its length is counted; no trim follows.
     */
    public boolean contains(String hashID) {
        if (true == entries.containsKey(hashID)) {
            return true;
        } else {
            String filePath = buildFilePath(directory, hashID);
            if (true == new File(filePath).exists()) {
                recordEntry(hashID, filePath);
                return true;
            }
            return false;
        }
    }

    /**
     * The map lookup also refreshes the ID's access order; decodeFile returns null for a file it
     * cannot decode.
     */
    public Bitmap getBitmap(String hashID) {
        Bitmap tmpBitmap = null;
        synchronized (entries) {
            String filePath = entries.get(hashID);
            if (filePath == null) {
                filePath = buildFilePath(directory, hashID);
                if (true == new File(filePath).exists()) {
                    recordEntry(hashID, filePath);
                    tmpBitmap = BitmapFactory.decodeFile(filePath);
                }
            } else {
                tmpBitmap = BitmapFactory.decodeFile(filePath);
            }
        }
        return tmpBitmap;
    }

    /**
     * Follows the same lookup and adoption path as getBitmap, but returns the raw file bytes.
     */
    public byte[] getBytes(String hashID) {
        byte[] bytes = null;
        FileInputStream stream = null;
        synchronized (entries) {
            String filePath = entries.get(hashID);
            if (filePath != null) {
                try {
                    stream = new FileInputStream(filePath);
                } catch (FileNotFoundException ignore) {
                }
                bytes = FileUtils.readAllBytes(stream);
            } else {
                filePath = buildFilePath(directory, hashID);
                if (true == new File(filePath).exists()) {
                    recordEntry(hashID, filePath);
                    try {
                        stream = new FileInputStream(filePath);
                    } catch (FileNotFoundException ignore) {
                    }
                    bytes = FileUtils.readAllBytes(stream);
                }
            }
            // Closes the stream opened by either branch before the lock is released.
            FileUtils.closeQuietly(stream);
        }
        return bytes;
    }

    /**
     * Overwrites the shared static maxSize and context for every instance.
     */
    public DiskCache(String directoryPath, long tmpMaxSize, Context tmpContext) {
        this.quality = 70;
        // The third argument true makes the LinkedHashMap order by access rather than insertion,
        // which is what makes eviction least recently used.
        this.entries = Collections.synchronizedMap(new LinkedHashMap<String, String>(INITIAL_CAPACITY, LOAD_FACTOR, true));

        this.directory = FileUtils.getExternalDir(directoryPath);
        maxSize = tmpMaxSize;
        context = tmpContext;

    }

    /**
     * Only files accepted by CACHE_FILE_FILTER are deleted, and failed deletes are ignored.
     */
    private static void deleteFilesIn(File parentDirectory) {
        File[] cachefiles = parentDirectory.listFiles(CACHE_FILE_FILTER);
        // 目录不存在或无法读取时 listFiles 返回 null
        if (cachefiles == null) {
            return;
        }
        for (int i = 0; i < cachefiles.length; i++) {
            cachefiles[i].delete();
        }
    }

    /**
     * Derives the path whether or not a file exists there, and records nothing.
     */
    public String getFilePath(String hashID) {
        return buildFilePath(directory, hashID);
    }


    /**
     * Targets the directory chosen by getDiskCacheDir, not any instance's directory; the filter
     * still depends on the static context.
     */
    public static void clearDiskCache(Context context, String subDirName) {
        File cacheDir = getDiskCacheDir(context, subDirName);
        deleteFilesIn(cacheDir);
    }


    /**
     * Callers invoke this only after a map miss, so each ID's file length is added to cacheSize
     * once.
     */
    private void recordEntry(String hashID, String filePath) {
        entries.put(hashID, filePath);
        this.size = entries.size();
        cacheSize = (int) (cacheSize + new File(filePath).length());
    }
}

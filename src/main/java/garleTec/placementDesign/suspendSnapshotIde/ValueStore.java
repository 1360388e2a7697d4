/*
 * Keeps one string value cached in a static field and persisted through a SecurePrefs store that
 * SharedConfig looks up by name. loadValue reads the value back from the store.
 * fetchValueWithTimeout returns the cache if it is set; otherwise it runs AdvertisingIdTask on a
 * worker thread and stores any non-empty result. Both paths turn a missing value into an empty
 * string.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.content.Context;
import android.text.TextUtils;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.depvufco.config.SecurePrefs;
import garleTec.functorSemantics.depvufco.config.SharedConfig;

import strings.StringDecoder;

public class ValueStore {
    private static final String logTag;
    /**
     * An empty string means nothing is cached. loadValue and the static initializer both leave
     * this non-null.
     */
    private static String cachedValue;

    static {
        logTag = StringDecoder.decode((byte) -119, new byte[]{}, new byte[]{});
        cachedValue = "";
    }

    /**
     * Returns null when SharedConfig has no store by that name, or when the key is absent, since
     * null is passed as the default.
     */
    private static String getStoredValue(Context context, String name, String key) {
        SecurePrefs securePrefs = SharedConfig.getStore(name);
        if (securePrefs != null) {
            return securePrefs.getString(key, null);
        }
        return null;
    }

    public static String loadValue(Context context) {
        String storeName = StringDecoder.decode((byte) -119, new byte[]{}, new byte[]{});
        String storeKey = StringDecoder.decodeBytesLast(new byte[]{}, new byte[]{}, (byte) -119);
        cachedValue = getStoredValue(context, storeName, storeKey);
        if (TextUtils.isEmpty(cachedValue)) {
            cachedValue = "";
        }
        return cachedValue;
    }

    private static void storeValue(Context context, String name, String key, String value) {
        SecurePrefs securePrefs = SharedConfig.getStore(name);
        if (securePrefs != null) {
            securePrefs.putString(key, value);
        }
    }

    public static String fetchValueWithTimeout(Context context) {
        if (!TextUtils.isEmpty(cachedValue)) {
            String message = StringDecoder.decodeBytesLast(new byte[]{}, new byte[]{}, (byte) -119);
            AppLogger.logInfo(logTag, message);
            return cachedValue;
        }
        // The value is fetched on a worker thread, waiting at most one second for it
        String[] outputArray = {null};
        Thread thread = new Thread(new AdvertisingIdTask(context, outputArray));
        thread.start();
        try {
            thread.join(1000L);
            StringBuilder sb = new StringBuilder();
            String message = sb.append(StringDecoder.decode((byte) -119, new byte[]{}, new byte[]{})).append(outputArray[0]).toString();
            AppLogger.logInfo(logTag, message);
        } catch (InterruptedException e) {
            AppLogger.logError(logTag, e.getMessage());
        }
        // Only a non-empty result replaces the cache and is written to the store. After a timeout
        // or an interrupt, an empty string is returned and the next call tries again.
        if (!TextUtils.isEmpty(outputArray[0])) {
            cachedValue = outputArray[0];
            String storeName = StringDecoder.decode((byte) -119, new byte[]{}, new byte[]{});
            String storeKey = StringDecoder.decodeBytesLast(new byte[]{}, new byte[]{}, (byte) -119);
            storeValue(context, storeName, storeKey, cachedValue);
        }
        return TextUtils.isEmpty(outputArray[0]) ? "" : outputArray[0];
    }
}

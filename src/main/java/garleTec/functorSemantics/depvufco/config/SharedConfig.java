/*
 * Maps each store name to one SecurePrefs instance, created lazily and cached under the class
 * lock. The static getters and setters all go through the default store, named after the app
 * package plus "_preferences".
 */
package garleTec.functorSemantics.depvufco.config;

import java.util.HashMap;
import java.util.Map;

import garleTec.functorSemantics.logging.AppLogger;

/**
 * Static facade over the app's default SecurePrefs store, and the factory of named stores.
 * isExpired(key, value) stores a long.
 */
public final class SharedConfig {
    private static final Map<String, SecurePrefs> STORES = new HashMap<>();

    private SharedConfig() { }

    /**
     * Synchronization ensures that two threads asking for the same new name still share a single
     * store instance. Stores are never removed from the map.
     */
    public static synchronized SecurePrefs getStore(String name) {
        SecurePrefs store = STORES.get(name);
        if (store == null) {
            store = new SecurePrefs(AppLogger.getAppContext(), name);
            STORES.put(name, store);
        }
        return store;
    }

    private static SecurePrefs store() {
        // This calls getStore on every access, so each read or write takes the class lock once to
        // look up the store. For example, a package named p uses the store "p_preferences".
        return getStore(AppLogger.getAppContext().getPackageName() + "_preferences");
    }

    /**
     * This is a constant; it is true in every case.
     */
    static boolean isEncryptionEnabled() {
        return true;
    }

    public static String getString(String key, String defValue) {
        return store().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return store().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return store().getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return store().getBoolean(key, defValue);
    }

    public static boolean putString(String key, String value) {
        return store().putString(key, value);
    }

    public static boolean putBoolean(String key, boolean value) {
        return store().putBoolean(key, value);
    }

    public static boolean putInt(String key, int value) {
        return store().putInt(key, value);
    }

    /**
     * Despite its name, this writes the value through putLong and returns that call's result.
     */
    public static boolean isExpired(String key, long value) {
        return store().putLong(key, value);
    }
}

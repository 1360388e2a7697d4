/*
 * Resolves a persistent device id by trying, in order, a hashed file on external storage, a secure
 * preference, an id taken from a system setting or a hashed hardware description, and finally a
 * random UUID. Whichever source succeeds is copied to the others: a file hit goes to preferences,
 * a preference hit is rewritten to the file, and a newly derived id goes to both. Files hold the
 * id followed by a salted hash of it, and a read returns only content whose hash still matches.
 * The no-argument destroyAttribute keeps the first non-empty result in a static field for the rest
 * of the process.
 */
package garleTec.placementDesign.suspendSnapshotIde.ordinarySerRobu;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.core.cache.DiskCache;
import garleTec.functorSemantics.depvufco.config.SharedConfig;
import garleTec.functorSemantics.depvufco.config.SecurePrefs;
import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;
import garleTec.placementDesign.suspendSnapshotIde.ContextDescriber;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;
import garleTec.placementDesign.suspendSnapshotIde.ValueStore;

import codec.StringDecoder;

public class stTemp {


    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25);

    /**
     * Prepended to the id before hashing, both when writing and when verifying, so changing it
     * makes every file written earlier fail verification.
     */
    private static final String SALT_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25);
    /**
     * Filled only by the no-argument destroyAttribute; an empty result is stored but fails the
     * non-empty check, so the full lookup runs again on the next call.
     */
    private static String cachedDeviceId = null;
    /**
     * Per-process cache for buildFileSuffix, so the package-name hash is computed at most once per
     * process after a non-empty suffix is built.
     */
    private static String cachedFileSuffix = null;


    /**
     * A null context is only logged, because the UUID does not depend on it and is returned either
     * way.
     */
    public static String randomUuid(Context context) {
        if (context == null) {
            AppLogger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25));
        }
        return UUID.randomUUID().toString();
    }


    public static String getHardwareSerial(Context context) {
        return ContextDescriber.describeContext(context);
    }


    /**
     * Returns null when SharedConfig has no store for prefName; the context argument is not used.
     */
    private static String readPreference(Context context, String prefName, String key) {
        SecurePrefs prefs = SharedConfig.getStore(prefName);
        if (prefs == null) return null;
        return prefs.getString(key, null);
    }


    /**
     * Drops the value without any report when SharedConfig has no store for prefName.
     */
    private static void writePreference(Context context, String prefName, String key, String value) {
        SecurePrefs prefs = SharedConfig.getStore(prefName);
        if (prefs == null) return;
        prefs.putString(key, value);
    }

    public static String getSystemId(Context mContext) {
        return ValueStore.loadValue(mContext);
    }

    /**
     * Writes "id, separator, salted hash" as one line, matching what verifyStoredId splits.
     * Nothing is written unless the storage state matches the expected constant and the permission
     * check passes, and exceptions are only logged, so callers cannot tell whether the write
     * happened.
     */
    public static void writeIdToExternalStorage(String id, Context context) {
        String hash = DiskCache.hashString(SALT_PREFIX + id);
        String data = id + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 25, new byte[]{}) + hash;
        try {
            String state = Environment.getExternalStorageState();
            if (state.equals(StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{}))
                    && hasPermission(context)) {
                // The directory comes from benMuRefe.storagePath, which destroyAttribute(Context)
                // assigns before any read or write; a call made before that uses whatever value
                // the field holds.
                File storageDir = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + benMuRefe.storagePath);
                if (!storageDir.exists()) {
                    // The result of mkdirs is not checked; if the directory is still missing, the
                    // FileOutputStream below throws and the catch logs it.
                    storageDir.mkdirs();
                }

                // Directory plus suffix gives the same path that destroyAttribute(Context) passes
                // to readIdFromFile, so a written file is found on the next lookup.
                String fileName = storageDir.getCanonicalPath() + buildFileSuffix(context);
                FileOutputStream fos = new FileOutputStream(fileName);
                fos.write(data.getBytes());
                fos.close();
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }
    }

    /**
     * Returns an empty string when the interface lookup gives nothing or gives the placeholder
     * value compared below; if the lookup throws, mac still holds its initial empty string.
     */
    public static String getInterfaceMac(Context context) {
        String mac = "";
        try {
            mac = getMacFromInterfaces();
            if (TextUtils.isEmpty(mac)
                    || mac.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25)))
                return "";
        } catch (Exception ex) {
            AppLogger.logError(TAG, ex.getMessage());
        }
        return mac;
    }

    /**
     * The suffix depends only on the package name, so each app uses its own file name.
     * substring(0, 16) requires the hash to have at least 16 characters.
     */
    private static String buildFileSuffix(Context context) {
        if (cachedFileSuffix != null && !cachedFileSuffix.isEmpty()) {
            return cachedFileSuffix;
        }
        String packageName = context.getPackageName();
        String raw = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25) + packageName
                + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25);
        String digest = DiskCache.hashString(raw);
        String formatted = digest.toUpperCase();
        String suffix = StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{})
                + formatted.substring(0, 16);
        cachedFileSuffix = suffix;
        return cachedFileSuffix;
    }

    /**
     * Needs AppLogger to hold an application context; without one it logs and returns an empty
     * string, and nothing is cached.
     */
    public static String destroyAttribute() {
        if (cachedDeviceId != null && !cachedDeviceId.isEmpty()) {
            return cachedDeviceId;
        }
        Context context = AppLogger.getAppContext();
        if (context == null) {
            AppLogger.logError(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 25, new byte[]{}));
            return "";
        } else {
            String id = destroyAttribute(context);
            cachedDeviceId = id;
            return cachedDeviceId;
        }
    }


    public static String readStoredId(Context context) {
        return readPreference(context,
                StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25));
    }

    /**
     * Walks every network interface, skips those without a hardware address, and keeps the
     * formatted address of the interface whose name matches the constant. If several match, the
     * last one wins; if none match, the result is an empty string.
     */
    public static String getMacFromInterfaces()
            throws SocketException {
        Enumeration<NetworkInterface> enumeration = NetworkInterface
                .getNetworkInterfaces();
        String macAddress = "";
        NetworkInterface networkInterface = null;

        while (enumeration.hasMoreElements()) {

            networkInterface = enumeration.nextElement();
            byte[] macBytes = networkInterface.getHardwareAddress();
            if (macBytes == null || macBytes.length == 0) {
                continue;
            }

            StringBuilder res1 = new StringBuilder();
            for (byte b : macBytes) {
                res1.append(String.format(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 25, new byte[]{}), b));
            }

            // Drops the final character, which removes the separator that the per-byte format
            // leaves after the last byte.
            if (res1.length() > 0) {
                res1.deleteCharAt(res1.length() - 1);
            }
            String mac = res1.toString();
            if (networkInterface.getName()
                    .equals(StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{}))) {
                macAddress = mac;
            }
        }
        return macAddress;
    }


    /**
     * Uses the MAC address when one is available, otherwise the concatenated build properties, so
     * the result is stable across calls on the same device.
     */
    public static String getFallbackId(Context context) {
        String fallbackId = "";
        String mac = stTemp.getInterfaceMac(context);
        if (!TextUtils.isEmpty(mac)) {
            fallbackId += mac;
        } else {
            fallbackId += Build.BOARD;
            fallbackId += Build.BRAND;
            fallbackId += Build.CPU_ABI;
            fallbackId += Build.DEVICE;
            fallbackId += Build.DISPLAY;
            fallbackId += Build.HOST;
            fallbackId += Build.ID;
            fallbackId += Build.MANUFACTURER;
            fallbackId += Build.MODEL;
            fallbackId += Build.PRODUCT;
            fallbackId += Build.TAGS;
            fallbackId += Build.TYPE;
            fallbackId += Build.USER;
        }

        String serial;
        try {
            // The serial is read by reflection on Build using a field name; if the field is
            // missing or inaccessible, a fixed default string takes its place.
            serial = Build.class
                    .getField(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 25, new byte[]{}))
                    .get(null).toString();
        } catch (Exception ex) {
            serial = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 25, new byte[]{});
        }
        // Each 32-bit hashCode is widened to a long with sign extension, so a hash of -1 becomes
        // 0xFFFFFFFFFFFFFFFF; each half of the UUID therefore carries only 32 bits of variation.
        UUID uuid = new UUID(fallbackId.hashCode(), serial.hashCode());
        return uuid.toString();
    }


    /**
     * Any exception, including a missing WifiManager or connection info, is logged, and the
     * initial empty string is returned.
     */
    public static String getWifiMacAddress(Context context) {
        String mac = "";
        try {
            WifiManager wifi = (WifiManager) context
                    .getSystemService(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 25, new byte[]{}));
            WifiInfo winfo = wifi.getConnectionInfo();
            mac = winfo.getMacAddress();
        } catch (Exception ex) {
            AppLogger.logError(TAG, ex.getMessage());
        }

        return mac;
    }


    /**
     * Uses the same store name and key that readStoredId reads, so the two always address the same
     * entry.
     */
    public static void saveToPreferences(Context context, String id) {
        writePreference(context,
                StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25), id);
    }

    // Returns the stored id only when its salted hash matches, else an empty string
    private static String verifyStoredId(String data) {
        // split treats its argument as a regular expression and drops trailing empty strings, so
        // content that ends in the separator with no hash gives one element and is rejected, as
        // does an id that itself contains the separator.
        if (data.contains(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 25, new byte[]{}))) {
            String[] elements = data.split(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25));
            if (elements.length == 2) {
                String id = elements[0];
                String hash = elements[1];
                String calc = DiskCache.hashString(SALT_PREFIX + id);
                if (calc.equals(hash))
                    return id;
            }
        }
        return "";
    }


    public static String getTelephonyId(Context context) {
        return ContextDescriber.emptyDescription(context);
    }


    /**
     * replaceAll also interprets its first argument as a regular expression when it strips
     * characters from the UUID.
     */
    private static String strippedRandomId(Context context) {
        String id = randomUuid(context);
        id = id.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25), "");
        return id;
    }


    /**
     * The path is resolved against the external storage root. Lines are joined without separators,
     * so the single-line format written by writeIdToExternalStorage reads back unchanged.
     */
    public static String readIdFromFile(String path, Context context) {
        StringBuffer fileContent = new StringBuffer();
        try {
            AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25));
            if (hasPermission(context)) {
                AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25));
            } else {
                AppLogger.logDebug(TAG, StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{}));
            }

            String state = Environment.getExternalStorageState();
            if (state.equals(StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{}))
                    && hasPermission(context)) {
                String fileName = Environment.getExternalStorageDirectory().getCanonicalPath() + path;
                File myFile = new File(fileName);
                if (myFile.exists()) {
                    FileInputStream fIn = new FileInputStream(myFile);
                    BufferedReader myReader = new BufferedReader(new InputStreamReader(fIn));
                    String aDataRow = "";
                    while ((aDataRow = myReader.readLine()) != null) {
                        fileContent.append(aDataRow);
                    }
                    myReader.close();
                } else {
                    AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25));
                }
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }

        String fileText = fileContent.toString();
        // Empty content skips verification and is returned as an empty string; any other content
        // becomes either the verified id or an empty string.
        if (!TextUtils.isEmpty(fileText))// verify integrity
            fileText = verifyStoredId(fileText);
        AppLogger.logDebug(TAG, StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{}) + fileText);
        return fileText;
    }


    /**
     * Returns false for a null context instead of throwing.
     */
    public static boolean hasPermission(Context context) {
        boolean result = false;
        if (context != null) {
            int permissionCheck = ContextCompat.checkSelfPermission(context,
                    StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 25, new byte[]{}));
            result = permissionCheck == PackageManager.PERMISSION_GRANTED;
        } else {
            AppLogger.logDebug(TAG, StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public static String getSettingsSecureId(Context context) {
        return ValueStore.fetchValueWithTimeout(context);
    }

    /**
     * Sources are tried in a fixed order, and each success is copied to the stores that missed, so
     * a deleted file or cleared preference is restored on the next call.
     */
    public static String destroyAttribute(Context context) {
        AppLogger.logDebug(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 25, new byte[]{}));
        String id = "";
        String storedId;
        try {
            // storagePath must be set here, before readIdFromFile below and every
            // writeIdToExternalStorage call, because both build their paths from it.
            benMuRefe.storagePath = File.separator + laSoluCha.lockSch();
            storedId = readIdFromFile(benMuRefe.storagePath + buildFileSuffix(context), context);
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            // If the file path cannot be built or read, the lookup stops and returns an empty
            // string without trying preferences.
            return id;
        }
        try {
            AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25) + storedId);
            if (!TextUtils.isEmpty(storedId)) {
                // A file hit is copied to preferences so that a later file loss can still be
                // recovered from there.
                saveToPreferences(context, storedId);
                return storedId;
            }
            storedId = readStoredId(context);
            AppLogger.logDebug(TAG, StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{}) + storedId);
            if (!TextUtils.isEmpty(storedId)) {
                // A preference hit rewrites the file, restoring it if external storage was wiped.
                writeIdToExternalStorage(storedId, context);
                return storedId;
            }
            // The system setting selects the source: either the secure setting id, rejected when
            // it equals either of two sentinel values and otherwise stripped of a substring, or a
            // hash of the hardware description, unless that equals the constant checked.
            if (StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{})
                    .equals(laSoluCha.getSetting(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 25, new byte[]{})))) {
                String secureId = getSettingsSecureId(context);
                if (!StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{}).equals(secureId)
                        && !StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25).equals(secureId))
                    id = secureId.replace(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 25), "");
            } else {
                if (!StringDecoder.decodeSeedFirst((byte) 25, new byte[]{}, new byte[]{}).equals(getHardwareSerial(context)))
                    id = DiskCache.hashString(getHardwareSerial(context));
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            // On failure here the method returns whatever storedId holds at that point, which may
            // be the value read from preferences.
            return storedId;
        }
        try {
            AppLogger.logDebug(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 25, new byte[]{}) + id);
            if (!TextUtils.isEmpty(id)) {
                saveToPreferences(context, id);
                // A derived id goes to both stores, so the next lookup is satisfied by the file.
                writeIdToExternalStorage(id, context);
                return id;
            }
            // fall back to a freshly generated random id
            id = strippedRandomId(context);
            // The random id is persisted the same way; without this, every call would produce a
            // different id.
            saveToPreferences(context, id);
            writeIdToExternalStorage(id, context);
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
        }
        return id;

    }
}

/*
 * Stores and reads typed settings in one private SharedPreferences file, optionally scrambling the
 * entry names. When SharedConfig reports encryption enabled, each key is passed through
 * XorBase64Codec with the app package name as the XOR key before any read or write. String values
 * are scrambled on write and unscrambled on read; other types are stored as they are. Each put
 * sends its editor through commitOrApply, which picks a blocking commit or an asynchronous apply.
 * The three-argument getters take a lenient flag that converts a value stored under a different
 * type instead of returning the default.
 */
package garleTec.functorSemantics.depvufco.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

/**
 * SharedPreferences wrapper. When encryption is enabled, keys (and string values)
 * are XOR-ed with the package name and Base64-encoded before being stored.
 */
@SuppressWarnings("unused")
public class SecurePrefs {

    private static final String LOG_TAG = StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{});
    /**
     * Stays null when the constructor guards fail; every public method checks it first and then
     * returns false or the caller's default.
     */
    private SharedPreferences preferences = null;
    /**
     * Supplies the package name used as the XOR key; it is set in the same branch as preferences,
     * so it is null exactly when preferences is.
     */
    private Context context;

    @SuppressWarnings("unused")
    public SecurePrefs(Context context, String name)
    {
        // A null context or a null or empty name leaves the instance inert rather than failing.
        if((context != null) && !TextUtils.isEmpty(name)){
            this.context = context;
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    @SuppressWarnings("unused")
    public boolean putFloat(String key, float value)
    {
        return putFloat(key, value, false);
    }

    /**
     * Returns true once the edit is submitted; the commit or apply result is not passed back, so
     * false only means a guard below stopped the write.
     */
    @SuppressWarnings("unused")
    public boolean putFloat(String key, float value, boolean applyAsync)
    {
        if (preferences == null) return false;

        if ((key == null) || (key.length() == 0)){
            return false;
        }

        // Encoding is deterministic, so the same plain key always maps to the same stored name and
        // the matching get finds it. Entries written with encryption off sit under plain names and
        // are not found after it is turned on, and the reverse.
        if (SharedConfig.isEncryptionEnabled()){

            if (context == null){
                return false;
            }

            key =  new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        }

        // A fresh editor is made on each call, and nothing is written until commitOrApply runs.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putFloat(key, value);

        commitOrApply(edit, applyAsync);

        return true;
    }

    @SuppressWarnings("unused")
    public int getInt(String key, int defValue)
    {
        return getInt(key, defValue, false);
    }

    @SuppressWarnings("unused")
    public float getFloat(String key, float defValue)
    {
        return getFloat(key, defValue, false);
    }

    /**
     * With lenient false, a value stored under another type gives defValue. With lenient true it
     * is converted: Integer 3 gives 3.0, String "2.5" gives 2.5, Boolean true gives 1 and false
     * gives 0; other types such as Long leave defValue.
     */
    @SuppressWarnings("unused")
    public float getFloat(String key, float defValue, boolean lenient)
    {
        if (preferences == null) return defValue;

        if ((key == null) || (key.length() == 0)){
            return defValue;
        }

        float result = defValue;

        if (SharedConfig.isEncryptionEnabled())
        {
            if (context == null){
                return result;
            }

            // Logs the plain key at warning level, then logs the encoded form after reassignment.
            AppLogger.logWarning(LOG_TAG, StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{}) + key);

            key = new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{}) + key);

        }

        try{
            // SharedPreferences.getFloat throws ClassCastException when the entry holds another
            // type; that is the case the catch handles.
            result = preferences.getFloat(key, defValue);
        }catch (Exception e){


            if (!lenient){
                return defValue;
            }

            // Fall back to converting a value stored under another type
            try {
                // Reads the raw object from the full map, using the key already encoded above when
                // encryption is on.
                Object stored = preferences.getAll().get(key);
                if (stored instanceof String) {
                    // parseFloat throws on text such as "abc"; the inner catch logs it and result
                    // keeps defValue.
                    result = Float.parseFloat(stored.toString());
                } else if (stored instanceof Integer) {
                    result = (float)(Integer)stored;
                } else if (stored instanceof Boolean) {
                    boolean flag = (boolean)stored;

                    if (flag){
                        result = 1;
                    }else{
                        result = 0;
                    }
                }

            }catch (Exception e2){
                AppLogger.logError(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) -99, new byte[]{}), e2);
            }

        }

        return result;
    }

    @SuppressWarnings("unused")
    public boolean putString(String key, String value)
    {
        return putString(key, value, false);
    }

    @SuppressWarnings("unused")
    public boolean putString(String key, String value, boolean applyAsync)
    {
        if (preferences == null) return false;

        if ((key == null) || (key.length() == 0)){
            return false;
        }

        if (SharedConfig.isEncryptionEnabled()){

            if (context == null){
                return false;
            }

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) -99, new byte[]{}) + key);

            key = new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            // Only String values are scrambled. The value must be non-null here because encoding
            // calls getBytes on it.
            value = new String(XorBase64Codec.encodeXorBase64(value, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        }

        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);

        commitOrApply(edit, applyAsync);

        return true;
    }

    @SuppressWarnings("unused")
    public boolean getBoolean(String key, boolean defValue)
    {
        return getBoolean(key, defValue, false);
    }

    @SuppressWarnings("unused")
    public boolean putBoolean(String key, boolean value)
    {
        return putBoolean(key, value, false);
    }

    @SuppressWarnings("unused")
    public boolean clear()
    {
        if (preferences == null) return false;

        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();

        // Always a blocking commit, whatever the caller wants; it removes every entry, scrambled
        // or not, and true is returned whatever the commit reports.
        commit(edit);

        return true;
    }

    @SuppressWarnings("unused")
    public boolean putLong(String key, long value)
    {
        return putLong(key, value, false);
    }

    @SuppressWarnings("unused")
    public boolean remove(String key)
    {
        return  remove(key, false);
    }

    @SuppressWarnings("unused")
    public boolean remove(String key, boolean applyAsync)
    {
        if (preferences == null) return false;

        // The key must be encoded the same way as on write, or the remove targets a name that does
        // not exist and changes nothing.
        if (SharedConfig.isEncryptionEnabled()){

            if (context == null){
                return false;
            }

            key = new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        }

        SharedPreferences.Editor edit = preferences.edit();
        edit.remove(key);

        commitOrApply(edit, applyAsync);

        return true;
    }

    @SuppressWarnings("unused")
    public boolean putInt(String key, int value)
    {
        return putInt(key, value, false);
    }

    @SuppressWarnings("unused")
    public boolean putInt(String key, int value, boolean applyAsync)
    {
        if (preferences == null) return false;

        if ((key == null) || (key.length() == 0)){
            return false;
        }

        if (SharedConfig.isEncryptionEnabled()){

            if (context == null){
                return false;
            }

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{}) + key);

            key = new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{}) + key);

        }

        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value);

        commitOrApply(edit, applyAsync);

        return true;
    }

    @SuppressWarnings("unused")
    public String getString(String key, String defValue)
    {
        return getString(key, defValue, false);
    }

    /**
     * Has no lenient variant and no try block, so when an entry is stored under another type,
     * getLong's ClassCastException reaches the caller.
     */
    @SuppressWarnings("unused")
    public long getLong(String key, long defValue)
    {
        if (preferences == null) return defValue;

        if ((key == null) || (key.length() == 0)){
            return defValue;
        }

        long result = defValue;

        if (SharedConfig.isEncryptionEnabled())
        {
            if (context == null){
                return result;
            }

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{}) + key);

            key = new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8);

            result = preferences.getLong(key, defValue);

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{}) + key);

        }else{
            result = preferences.getLong(key, defValue);

        }

        return result;
    }

    /**
     * Apply queues the write and returns true at once; commit writes on the calling thread and
     * returns whether it succeeded. Either way the put methods ignore this result.
     */
    private boolean commitOrApply(SharedPreferences.Editor editor, boolean applyAsync)
    {
        return applyAsync ? apply(editor) : commit(editor);
    }

    private boolean commit(SharedPreferences.Editor editor)
    {
        if (editor == null) return false;

        return editor.commit();
    }

    private boolean apply(SharedPreferences.Editor editor) {
        if (editor == null) return false;

        editor.apply();

        return true;
    }

    /**
     * Without encryption the raw stored string is returned. With encryption the key is encoded,
     * the stored text is read and XOR-Base64 decoded back to plain text, and a missing entry
     * yields defValue. Any exception, such as a non-string entry or a malformed Base64 value, goes
     * to the catch.
     */
    @SuppressWarnings("unused")
    public String getString(String key, String defValue, boolean lenient)
    {
        if (preferences == null) return defValue;

        if ((key == null) || (key.length() == 0)){
            return defValue;
        }

        try{
            if (!SharedConfig.isEncryptionEnabled()){
                return preferences.getString(key, defValue);
            }

            if (context == null){
                return defValue;
            }

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{}) + key);

            key = new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -99) + key);

            // Null as the default marks a missing entry, which must not be decoded.
            String stored = preferences.getString(key, null);

            if (stored == null){
                return defValue;
            }

            String value = new String(XorBase64Codec.decodeXorBase64(stored.getBytes(StandardCharsets.UTF_8), context.getPackageName().getBytes(StandardCharsets.UTF_8)));

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -99));

            return value;

        }catch (Exception e){
            // With lenient true, the entry is read from the full map whatever its type and turned
            // into text with toString, so with encryption off an Integer 5 becomes "5". With
            // encryption on, that text is also decoded as scrambled. A missing entry makes
            // toString throw, which is logged and ends in defValue.
            if (!lenient) {
                return defValue;
            }

            // Fall back to the raw stored value, whatever its type
            try{
                if (SharedConfig.isEncryptionEnabled()){
                    if (context == null){
                        return defValue;
                    }

                    AppLogger.logError(LOG_TAG, StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{}) + key);
                    key = new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

                    AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) -99, new byte[]{}) + key);

                    String stored = preferences.getAll().get(key).toString();

                    String value = new String(XorBase64Codec.decodeXorBase64(stored.getBytes(StandardCharsets.UTF_8), context.getPackageName().getBytes(StandardCharsets.UTF_8)));

                    AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) -99, new byte[]{}) + key);

                    return value;
                }else{
                    return preferences.getAll().get(key).toString();
                }

            }catch (Exception e2){
                AppLogger.logError(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) -99, new byte[]{}), e2);
            }

        }

        return defValue;
    }

    @SuppressWarnings("unused")
    public boolean putLong(String key, long value, boolean applyAsync)
    {
        if (preferences == null) return false;

        if ((key == null) || (key.length() == 0)){
            return false;
        }

        if (SharedConfig.isEncryptionEnabled()){

            if (context == null){
                return false;
            }

            key = new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) -99, new byte[]{}) + key);

        }

        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key,value);

        commitOrApply(edit, applyAsync);

        return true;
    }

    /**
     * Lenient conversion: String "42" parses to 42, Float truncates toward zero so 2.9 gives 2 and
     * -2.9 gives -2, and Boolean gives 1 or 0. Long and other types leave defValue.
     */
    @SuppressWarnings("unused")
    public int getInt(String key, int defValue, boolean lenient)
    {
        if (preferences == null) return defValue;

        if ((key == null) || (key.length() == 0)){
            return defValue;
        }

        // Starts at defValue so that a failed conversion below falls back to it.
        int result = defValue;

        if (SharedConfig.isEncryptionEnabled()){
            if (context == null){
                return result;
            }

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{}) + key);

            key = new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{}) + key);

        }

        try{
            result = preferences.getInt(key, defValue);
        }catch (Exception e){
            if (!lenient) {
                return defValue;
            }

            // Fall back to converting a value stored under another type
            try {
                Object stored = preferences.getAll().get(key);

                if (stored instanceof String) {
                    result = Integer.parseInt(stored.toString());
                } else if (stored instanceof Float) {
                    result = (int) (float) (Float) stored;
                } else if (stored instanceof Boolean) {
                    boolean flag = (boolean) stored;

                    if (flag) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                }
            }catch (Exception e2){
                AppLogger.logError(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) -99, new byte[]{}), e2);
            }
        }

        return result;
    }
    @SuppressWarnings("unused")
    public boolean putBoolean(String key, boolean value, boolean applyAsync)
    {
        if (preferences == null) return false;

        if ((key == null) || (key.length() == 0)){
            return false;
        }

        if (SharedConfig.isEncryptionEnabled()){

            if (context == null){
                return false;
            }

            key = new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) -99, new byte[]{}) + key);

        }

        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);

        commitOrApply(edit, applyAsync);

        return true;
    }

    /**
     * The result is built in defValue itself, so a successful read overwrites it and a failed
     * strict read returns it unchanged.
     */
    @SuppressWarnings("unused")
    public boolean getBoolean(String key, boolean defValue, boolean lenient)
    {
        if (preferences == null) {
            return defValue;
        }

        if ((key == null) || (key.length() == 0)){
            return defValue;
        }

        if (SharedConfig.isEncryptionEnabled()){
            if (context == null){
                return defValue;
            }

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode((byte) -99, new byte[]{}, new byte[]{}) + key);

            key = new String(XorBase64Codec.encodeXorBase64(key, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

            AppLogger.logWarning(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -99) + key);

        }

        try{
            defValue = preferences.getBoolean(key, defValue);
        }catch (Exception e){
            if (!lenient) {
                return defValue;
            }

            // Fall back to converting a value stored under another type
            Object stored = preferences.getAll().get(key);

            // parseBoolean gives true only for "true" in any letter case, so "yes" or "1" give
            // false. Integer or Float give true when nonzero, and other types leave defValue.
            if (stored instanceof String){
                defValue = Boolean.parseBoolean(stored.toString());
            }else if (stored instanceof Integer){
                int number = (int) stored;

                if (number != 0){
                    defValue = true;
                }else{
                    defValue = false;
                }
            }else if (stored instanceof Float){
                float number = (float) stored;

                if (number != 0){
                    defValue = true;
                }else{
                    defValue = false;
                }
            }

        }

        return defValue;
    }
}

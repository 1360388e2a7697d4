/*
 * Typed lookups of app settings by key, each returning a built-in default when no usable value is
 * found. Most getters pass a decoded key to getBooleanSetting, getIntSetting, getFloatSetting or
 * getStringSetting, and all of those funnel into resolveSetting. resolveSetting looks in the JSON
 * object from ConfigStore first and then in laSoluCha, optionally with a Context. A separate
 * static cache, filled only through putCached, is read by the cache lookups and by getDelayMillis,
 * never by resolveSetting. Parsing failures are logged through AppLogger and leave the default in
 * place, so no getter here throws on a malformed value.
 */
package garleTec.placementDesign.suspendSnapshotIde.constants;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.infiniteMult.ConfigStore;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import static strings.StringDecoder.decodeKeyFirst;
import static strings.StringDecoder.decodeKeyLast;
import static strings.StringDecoder.decodeKeyMiddle;

public class RemoteConfig {
    /**
     * Decoded once when the class is initialised and used as the tag for every AppLogger call in
     * this class.
     */
    private static final String logTag = (decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}));

    /**
     * Holds values written by putCached; being a ConcurrentHashMap, it can be read and written
     * from several threads, but it rejects null keys and null values. Only lookupOrDefault,
     * lookupCached, getCachedOrDefault, getCached and getDelayMillis read it; the typed getters
     * never do.
     */
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    public static boolean isFlag01(){
        // Like every getBooleanSetting caller below, a value found in the JSON config wins over
        // laSoluCha, and an absent or empty value gives the default passed here, false.
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static float getFloat01(){
        // An unparseable or absent value yields 1.1; a value such as "2" parses to 2.0.
        return getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 1.1f);
    }

    public static boolean isFlag02(){
        return getBooleanSetting((decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{})), false);
    }

    public static boolean isFlag03(){
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static float getFloat02(){
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 5.0f);
    }

    public static boolean isFlag04(){
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    /** Whether the host tears its views down when it is destroyed. */
    public static boolean isCleanupEnabled() {
        // An absent or empty value keeps this true, while any non-empty value other than "true"
        // (case ignored) turns it off.
        return getBooleanSetting("cleanup_enabled", true);
    }

    /** Whether the ad registry hooks the app's shutdown (also forced by isForceShutdownHook). */
    public static boolean isShutdownHookEnabled() {
        return getBooleanSetting("ads_shutdown_hook", false);
    }

    public static boolean isForceShutdownHook() {
        return getBooleanSetting("ads_force_shutdown_hook", false);
    }

    /** Whether a restart of the ad registry starts it from scratch. */
    public static boolean shouldResetOnRestart() {
        return getBooleanSetting("ads_reset_on_restart", false);
    }

    public static String lookupOrDefault(String key, String defaultValue) {
        // Checks the cache first, then laSoluCha, and never the JSON config. An empty string
        // stored in the cache is returned as is, because only null falls through.
        String internalValue = cache.get(key);
        String value = internalValue == null ? laSoluCha.getSetting(key) : internalValue;
        // For example, a key that is in neither the cache nor laSoluCha (getSetting returning
        // null) gives back defaultValue unchanged.
        return value != null ? value : defaultValue;
    }


    public static float getFloat03() {
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 1.3f);
    }

    public static String getString04() {
        return getStringSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), "");
    }

    public static double getDouble01() {
        // The float from getFloatSetting is widened to double, so the default becomes exactly 2.5,
        // but a stored "0.1" would come back as 0.10000000149011612.
        return getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 2.5f);
    }

    public static int getInt01() {
        return getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 3);
    }




    public static int getInt02() {
        return getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 1);
    }

    public static float getFloatSetting(String key, float defaultValue){
        // Context-free form: the null context makes resolveSetting use the laSoluCha lookup
        // without a Context.
        return getFloatSettingWithContext(key, defaultValue, null);
    }

    public static boolean isFlag05() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static int getInt03() {
        return getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 10);
    }

    public static float getFloat04() {
        return getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 0.0f);
    }

    public static String getResolvedString() {
        // Starts from a decoded fallback string and replaces it only when the lookup below yields
        // a non-empty value.
        String stringSetting = decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{});

        String tempString = decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71);

        // Goes through resolveSetting with an empty default, so an empty result means neither
        // source had the key.
        String resolvedSetting = fetchFromDatabase(tempString);

        if (!TextUtils.isEmpty(resolvedSetting)) {
            stringSetting = resolvedSetting;
        }

        return stringSetting;
    }

    public static boolean isFlag06() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static int getInt04() {
        return getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 0);
    }

    public static boolean isFlag07() {
        // Reads the JSON config directly, with no typed default; an empty JSON value falls back to
        // laSoluCha.
        final String jsonValue = getFromJsonConfig(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), "");
        final String resolvedSetting = TextUtils.isEmpty(jsonValue) ? laSoluCha.getSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)) : jsonValue;

        // Boolean.parseBoolean returns false for null, so an unset key gives false; only "true" in
        // any letter case gives true.
        return Boolean.parseBoolean(resolvedSetting);
    }

    public static boolean isFlag08(){
        // Defaults to true, so only a present, non-empty value that is not "true" disables it.
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), true);
    }

    public static boolean isFlag09(){
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag10(){
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag11(){
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), true);
    }

    public static boolean isFlag12(){
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static boolean isFlag13(){
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static float getFloat05(){
        return getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 1.1f);
    }

    public static float getFloat06(){
        return getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 3.0f);
    }

    public static int getInt05(){
        return getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 3);
    }

    public static float getFloat07(){
        return getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 2.0f);
    }

    public static int getInt06(){
        return getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 1);
    }

    public static boolean isFlag14() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag15() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static boolean isFlag16() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static boolean getBooleanSetting(String key, boolean defaultValue) {
        // Passes a null context, so the lookup uses the laSoluCha form without a Context.
        return getBooleanSettingWithContext(key, defaultValue, null);
    }

    public static float getFloat08() {
        return getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 1.0f);
    }

    public static boolean isFlag17() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag18() {
        // Same JSON-then-laSoluCha lookup as isFlag07, but the result is compared with a decoded
        // string instead of parsed as a boolean.
        final String jsonValue = getFromJsonConfig(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), "");

        final String resolvedSetting = TextUtils.isEmpty(jsonValue) ? laSoluCha.getSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{})) : jsonValue;

        // equals(null) is false, so an unset key makes this method return true; it returns false
        // only when the resolved text matches exactly.
        boolean equals = decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71).equals(resolvedSetting);

        return !equals;
    }

    public static float getFloat09() {
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 1.0f);
    }

    public static boolean isFlag19() {
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), true);
    }

    public static String getFromJsonConfig(String key, String defaultValue) {

        try {

            // getConfigJson may return null, which is treated like a missing key: logged at debug
            // level and answered with defaultValue.
            JSONObject jsonObject = ConfigStore.getConfigJson();

            if(jsonObject != null && jsonObject.has(key)){
                // JSONObject.getString turns a stored number or boolean into its text, so a
                // numeric JSON entry still reaches the typed parsers as a string.
                return ConfigStore.getConfigJson().getString(key);
            }else {

                AppLogger.debug(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + key);

            }

        } catch (Exception e) {
            // Any exception from ConfigStore or from reading the entry is logged twice here, once
            // bare and once with a decoded prefix, and the method then returns defaultValue.
            AppLogger.error(logTag, e.getMessage());

            AppLogger.error(logTag, decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}) + e.getMessage());

        }

        return defaultValue;
    }


    public static String lookupCached(String key) {
        // Same order as lookupOrDefault, cache and then laSoluCha, but without a default, so the
        // result may be null.
        String internalValue = cache.get(key);
        return internalValue == null ? laSoluCha.getSetting(key) : internalValue;
    }

    public static boolean isFlag20() {
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);
    }

    public static boolean isFlag21() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static float getFloat10() {
        return getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 0.1f);
    }

    public static boolean isFlag22() {
        return  getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), true);
    }

    public static float getFloat11() {
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 0.4f);
    }

    public static boolean isFlag23() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static long getDelayMillis() {
        // Both the key and the fallback text are decoded strings; the fallback is used whenever
        // the cache has no entry for the key.
        String key = decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{});

        String defaultDelay = decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{});

        // Only the cache is consulted here, so a value that exists only in the JSON config or in
        // laSoluCha does not affect the delay until putCached stores it.
        String delaySeconds = getCachedOrDefault(key, defaultDelay);

        long delayInSeconds;
        try {
            // Integer.parseInt does not trim, so " 5" or "5.0" throws and drops into the catch
            // branch.
            delayInSeconds = Integer.parseInt(delaySeconds);
        } catch (NumberFormatException e) {
            // A non-numeric value falls back to 2 seconds, which gives 2000 ms below.
            delayInSeconds = 2;
            AppLogger.error(logTag, decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}));
        }
        // delayInSeconds is a long, so the multiplication runs in long arithmetic; "5" gives 5000
        // and Integer.MAX_VALUE seconds does not overflow.
        long delayInMillis = delayInSeconds * 1000;
        AppLogger.info(logTag, decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}) + delayInMillis);
        return delayInMillis;
    }

    public static int getInt07() {
        return getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 50);
    }

    public static boolean isFlag24() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static int getInt08() {
        return getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 10);
    }

    public static boolean isFlag25() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static boolean isFlag26() {
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);
    }

    public static String getString05() {
        return getStringSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}),
                (decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)));
    }



    public static boolean isFlag27() {
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);
    }



    public static boolean isFlag28() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static float getFloat12() {
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 0.9f);
    }

    public static float getFloat13() {
        return getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), -1.0f);
    }

    public static int getInt09() {
        return getIntSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 0);
    }

    public static boolean isFlag29() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static boolean isFlag30() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static float getFloat14() {
        return getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 1.0f);
    }

    public static boolean isFlag31() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), true);
    }

    public static float getFloat15() {
        return getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 30.0f);
    }

    public static boolean isFlag32() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static boolean isFlag33() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag34() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static int getInt10() {
        return getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 70);
    }

    public static boolean isFlag35() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static float getFloat16() {
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 140.0f);
    }

    public static boolean isFlag36() {
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);
    }

    public static float getFloat17() {
        return getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), -0.5f);

    }

    public static boolean isFlag37() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static boolean isFlag38() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), true);
    }

    public static boolean isFlag39() {
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);
    }

    public static int getInt11() {
        return getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 240);
    }

    public static boolean isFlag40() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static boolean getBooleanSettingWithContext(String key, boolean defaultValue, Context context) {
        String value;
        if (context == null) {
            // Without a context the lookup still goes JSON first and then laSoluCha, with an empty
            // default so that an unset key reaches the default check below.
            value = resolveSetting(key, null, "");

        } else {
            value = getStringSettingWithContext(key, context);
        }

        // The default survives only when the value is null or empty; any non-empty value is
        // parsed, so "yes" or "1" gives false even when defaultValue is true.
        boolean booleanValue = defaultValue;

        try {
            if (!TextUtils.isEmpty(value)) {
                booleanValue = Boolean.parseBoolean(value);
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());

            // The message joins a decoded prefix, the key, a decoded separator and the exception
            // text.
            AppLogger.error(logTag, decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}) + key +  decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + e.getMessage());

        }

        return booleanValue;
    }

    public static boolean isFlag41() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static boolean isFlag42(){
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);
    }

    public static boolean isFlag43(){
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), true);
    }

    public static boolean isFlag44(){
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);
    }

    public static boolean isFlag45(){
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), true);
    }

    public static boolean isFlag46(){
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), true);
    }

    public static float getFloat18(){
        return getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 50.0f);
    }

    public static float getFloat19(){
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 0.5f);
    }

    public static int getIntDefaultTwo() {
        return getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 2);
    }

    public static boolean isFlag47(){
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    /**
     * Shares its lookup with the boolean and float variants; a non-null context switches laSoluCha
     * to its Context-taking overload.
     */
    public static int getIntSettingWithContext(String key, int defaultValue, Context context) {
        String value;
        if (context == null) {
            value = resolveSetting(key, null, "");
        } else {
            value = getStringSettingWithContext(key, context);
        }
        int intValue = defaultValue;

        try {
            if (!TextUtils.isEmpty(value)) {
                // Integer.parseInt accepts only a plain decimal integer: "12" gives 12, while
                // "12.0", " 12" or a value beyond the int range throws and keeps defaultValue.
                intValue = Integer.parseInt(value);
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());

            AppLogger.error(logTag, decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}) + key +  decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) +
                        e.getMessage());
        }
        return intValue;
    }

    public static float getFloat20() {
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 5.0f);
    }

    public static boolean isFlag48() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static String getStringSettingWithContext(String key, Context context) {
        // The empty default means callers see "" rather than null when neither source has a
        // non-empty value.
        return resolveSetting(key, context, "");
    }

    public static boolean isFlag49() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), true);
    }

    public static boolean isFlag50() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static int getInt13() {
        return getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 50);
    }

    public static String fetchFromDatabase(String key) {
        // Same path as getStringSetting with an empty default: JSON config, then laSoluCha without
        // a Context, then "".
        return resolveSetting(key, null, "");
    }

    public static float getFloatDefaultThirty() {
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 30.0f);
    }

    public static float getFloat22() {
        return getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 1.5f);
    }

    public static float getFloatSettingWithContext(String key, float defaultValue, Context context) {
        String value = null;
        if (context == null) {
            // The context decides only which laSoluCha overload is used; the JSON config is
            // checked first either way.
            value = resolveSetting(key, null, "");
        } else {
            value = getStringSettingWithContext(key, context);
        }

        float floatValue = defaultValue;

        try {
            if (!TextUtils.isEmpty(value)) {
                // Float.parseFloat ignores surrounding whitespace and accepts forms such as "1e2",
                // which gives 100.0, and "NaN"; other text throws and keeps defaultValue.
                floatValue = Float.parseFloat(value);
            }
        } catch (Exception e) {
            // Unlike the int and boolean variants, only the combined message is logged here, not
            // the bare exception message.
            AppLogger.error(logTag, decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}) + key +  decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) +
                        e.getMessage());
        }
        return floatValue;
    }

    public static int getIntSetting(String key, int defaultValue){
        // Null context, so laSoluCha is queried without a Context.
        return getIntSettingWithContext(key, defaultValue, null);
    }

    public static boolean isFlag51() {
        return getBooleanSetting(
                decodeKeyMiddle(
                        new byte[]{},
                        (byte) 71,
                        new byte[]{}
                ),
                false
        );
    }

    public static boolean isFlag52() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static String getCachedOrDefault(String key, String defaultValue) {

        // Logs the key, the cached entry (which may print as "null") and the default before
        // choosing between them.
        AppLogger.info(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + key + decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}) + cache.get(key) + decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}) + defaultValue);

        // Reads only the cache; laSoluCha and the JSON config are never consulted here.
        return cache.get(key) != null ? cache.get(key) : defaultValue;
    }

    public static float getFloat23() {
        return getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 100.0f);
    }

    public static int getInt14() {
        return getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 50);
    }

    public static boolean isFlag53() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static boolean isFlag54() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static int getIntWithFallback() {
        // Stays 0 if the first parse throws, so a malformed value yields 0 rather than an earlier
        // result.
        int value = 0;

        try {
            // The same decoded string serves as key and as default, so a missing JSON entry means
            // that default text is what gets parsed.
            String configValue = getFromJsonConfig(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71));
            value = Integer.parseInt(configValue);

            // A missing or non-positive value falls back to the bundled one.
            if (value <= 0) {
                // For example, a JSON value of "0" with a laSoluCha value of "4" gives 4; if
                // laSoluCha returns null or "", the non-positive value is kept.
                String fallbackValue = laSoluCha.getSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71));
                if (!TextUtils.isEmpty(fallbackValue)) {
                    value = Integer.parseInt(fallbackValue);
                }
            }
        } catch (NumberFormatException e) {
            // Reached when either parse fails; the value holds whatever was assigned before the
            // failing parse, 0 or the non-positive JSON result.
            AppLogger.error(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71));
        }
        return value;
    }

    public static float getFloat24() {
        return getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 300.0f);
    }

    public static boolean isFlag55() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static boolean isFlag56() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), true);
    }

    public static String getCached(String key) {
        // Logs the key together with whatever the cache holds, including a missing entry.
        AppLogger.info(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + key + decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}) + cache.get(key));

        // Returns null for a key that was never stored; no source other than the cache is tried.
        return cache.get(key);
    }

    public static boolean isFlag57() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag58() {
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);
    }

    public static float getFloat25() {
        return getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 1.0f);
    }

    public static int getIntDefaultTwenty() {
        return getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 20);
    }

    public static boolean isFlag59() {
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);
    }

    public static int getInt16() {
        return getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 230);
    }

    public static void putCached(String key, String value) {
        // Overwrites any earlier value for the key; a null key or value makes ConcurrentHashMap
        // throw NullPointerException. No method in this class removes entries.
        cache.put(key, value);
    }

    public static boolean isFlag60() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static boolean isFlag61() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static boolean isFlag62() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag63() {
        // JSON config first, then laSoluCha when the JSON value is empty, exactly as in isFlag18.
        final String jsonValue = getFromJsonConfig(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), "");

        final String resolvedSetting = TextUtils.isEmpty(jsonValue) ? laSoluCha.getSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{})) : jsonValue;

        // The inverse of isFlag18's rule: true only when the resolved text equals the decoded
        // string, so an unset key gives false.
        return decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71).equals(resolvedSetting);
    }

    public static int getInt17() {
        return getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 2);
    }

    public static float getFloat26() {
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 3.0f);
    }

    public static String getString06() {
        return getStringSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)),
                (decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)));
    }

    public static String resolveSetting(String key, Context context, String defaultValue) {
        // The empty default lets an absent key and an empty JSON value be handled the same way, by
        // falling through to laSoluCha.
        String jsonValue = getFromJsonConfig(key, "");

        AppLogger.debug(logTag, decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}) + key + decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}) + jsonValue);

        String resolvedSetting = null;

        if (TextUtils.isEmpty(jsonValue)) {
            if (context == null) {
                // A null context selects the one-argument laSoluCha lookup; typed getters without
                // a context always take this branch.
                resolvedSetting = laSoluCha.getSetting(key);
            } else {
                resolvedSetting = laSoluCha.getSetting(key, context);
            }
            AppLogger.debug(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + resolvedSetting);
        } else {
            // A non-empty JSON value wins outright and laSoluCha is not queried at all.
            resolvedSetting = jsonValue;
        }

        String resolvedSettingValue = defaultValue;

        // Applies defaultValue when both sources gave null or empty text; with the getters' empty
        // default this yields "", which the typed parsers then treat as unset.
        if (!TextUtils.isEmpty(resolvedSetting)) {
            resolvedSettingValue = resolvedSetting;
        }

        return resolvedSettingValue;
    }

    public static int getInt18() {
        return getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 30);
    }

    public static boolean isFlag64() {
        return getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);
    }

    public static int getInt19() {
        return getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 1);
    }

    public static boolean isFlag65() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static boolean isFlag66() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), true);
    }

    public static float getFloat27() {
        return getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 1.0f);
    }

    public static float getFloat28() {
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 5.0f);
    }

    public static String getStringSetting(String key, String defaultValue) {
        // Returns defaultValue, not "", when neither source has a non-empty value; no Context is
        // used.
        return resolveSetting(key, null, defaultValue);
    }

    public static double getDouble02() {
        // Widened from float just as in getDouble01, so the default comes back as exactly 2.5.
        return getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 2.5f);
    }

    public static boolean isFlag67() {
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);
    }

    public static boolean isOptionOffByDefault() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static boolean isFlag69() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static int getInt20() {
        return getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 2);
    }

    public static boolean isFlag70() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), true);
    }

    public static boolean isSettingOffByDefault() {
        return getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);
    }

    public static int getInt21() {
        return getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 1);
    }

    public static float getFloat29() {
        return getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 5.0f);
    }

    public static float getFloat30() {
        return getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 300.0f);
    }

    public static float getFloat31() {
        return getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 0.05f);
    }

    public static boolean isFlag72() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static boolean isFlag73() {
        return getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);
    }

    public static int getInt22() {
        return getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 3);
    }

    public static long getIntervalMillis() {
        String configKey = decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71);

        // An unset or non-integer value gives 1 second.
        int intervalSec = getIntSetting(configKey, 1);
        // The 1000L factor forces long arithmetic, so for example 3 becomes 3000 ms and large
        // second counts cannot wrap around as int.
        long delayMillis = intervalSec * 1000L;
        AppLogger.info(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + delayMillis);
        return delayMillis;
    }

    public static boolean isFlag74() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    public static float getFloat32() {
        return getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 5.0f);
    }

    public static boolean isFlag75() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);
    }

    /** Whether retries of the main ad types (0, 8, 10) are held back. */
    public static boolean isActive() {
        // Off unless a source sets the value to "true"; an absent key leaves retries as they are.
        return getBooleanSetting("ads_block_main_retry", false);
    }

    /** Whether a failed ad request retries at once instead of waiting for its held step. */
    public static boolean isDirectRetryMode() {
        return getBooleanSetting("ads_direct_retry", false);
    }

    /** Failed popup requests (types 3-5) after which the popup views are rebuilt. */
    public static int getMaxAttempts() {
        // An absent or non-integer value gives 3.
        return getIntSetting("ads_popup_max_attempts", 3);
    }

    /** 2 turns the rebuild after getMaxAttempts off. */
    public static int getRecoveryMode() {
        // An absent or non-integer value gives 0.
        return getIntSetting("ads_popup_recovery_mode", 0);
    }

    public static boolean getBooleanSettingWithContext(Context context) {
        // Fixed decoded key with default false; the context is passed through so laSoluCha is
        // queried with it.
        return getBooleanSettingWithContext(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false, context);
    }

    public static int getInt23() {
        return getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 0);
    }

    public static int getInt24() {
        return getIntSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 2);
    }

    public static int getInt25() {
        return getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 1);
    }

    public static String getString02() {
        return getStringSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), "");
    }

    public static boolean isFlag76() {
        return getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), true);
    }

    public static float getFloat33() {
        return getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 10.0f);
    }

    public static int getInt26() {
        return getIntSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 1);
    }

    public static int getInt27() {
        return getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 2);
    }

    public static int getInt28() {
        return getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 60);
    }

    public static String getString03() {
        // Both the key and the default come from decodeKeyMiddle, so an unset key returns the
        // decoded default text.
        return getStringSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}),
                (decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{})));
    }

    public static int getInt29() {
        return getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 0);
    }

    public static String resolveSetting() {
        // This overload takes no arguments and returns a string setting under a decoded key, with
        // a decoded default in place of "".
        return getStringSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)),
                (decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{})));
    }


}

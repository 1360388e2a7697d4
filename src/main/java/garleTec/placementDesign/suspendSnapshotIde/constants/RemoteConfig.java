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
    private static final String logTag = (decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}));

    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    public static boolean isFlag01(){
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static float getFloat01(){
        float floatSetting = getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 1.1f);

        return floatSetting;
    }

    public static boolean isFlag02(){
        boolean booleanSetting = getBooleanSetting((decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{})), false);

        return booleanSetting;
    }

    public static boolean isFlag03(){
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static float getFloat02(){
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 5.0f);

        return floatSetting;
    }

    public static boolean isFlag04(){
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    /** Whether the host tears its views down when it is destroyed. */
    public static boolean isCleanupEnabled() {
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
        String internalValue = cache.get(key);
        String value = internalValue == null ? laSoluCha.getSetting(key) : internalValue;
        return value != null ? value : defaultValue;
    }


    public static float getFloat03() {
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 1.3f);

        return floatSetting;
    }

    public static String getString04() {
        String stringSetting = getStringSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), "");

        return stringSetting;
    }

    public static double getDouble01() {
        double floatSetting = (double)getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 2.5f);

        return floatSetting;
    }

    public static int getInt01() {
        int intSetting = getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 3);

        return intSetting;
    }




    public static int getInt02() {
        int intSetting = getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 1);

        return intSetting;
    }

    public static float getFloatSetting(String key, float defaultValue){
        float floatSettingWithContext = getFloatSettingWithContext(key, defaultValue, null);

        return floatSettingWithContext;
    }

    public static boolean isFlag05() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static int getInt03() {
        int intSetting = getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 10);

        return intSetting;
    }

    public static float getFloat04() {
        float floatSetting = getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 0.0f);

        return floatSetting;
    }

    public static String getResolvedString() {
        String stringSetting = decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{});

        String tempString = decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71);

        String resolvedSetting = fetchFromDatabase(tempString);

        if (!TextUtils.isEmpty(resolvedSetting)) {
            stringSetting = resolvedSetting;
        }

        return stringSetting;
    }

    public static boolean isFlag06() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static int getInt04() {
        int intSetting = getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 0);

        return intSetting;
    }

    public static boolean isFlag07() {
        final String jsonValue = getFromJsonConfig(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), "");
        final String resolvedSetting = TextUtils.isEmpty(jsonValue) ? laSoluCha.getSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)) : jsonValue;

        boolean booleanValue = Boolean.parseBoolean(resolvedSetting);

        return booleanValue;
    }

    public static boolean isFlag08(){
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), true);

        return booleanSetting;
    }

    public static boolean isFlag09(){
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag10(){
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag11(){
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), true);

        return booleanSetting;
    }

    public static boolean isFlag12(){
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static boolean isFlag13(){
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static float getFloat05(){
        float floatSetting = getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 1.1f);

        return floatSetting;
    }

    public static float getFloat06(){
        float floatSetting = getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 3.0f);

        return floatSetting;
    }

    public static int getInt05(){
        int intSetting = getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 3);

        return intSetting;
    }

    public static float getFloat07(){
        float floatSetting = getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 2.0f);

        return floatSetting;
    }

    public static int getInt06(){
        int intSetting = getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 1);

        return intSetting;
    }

    public static boolean isFlag14() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag15() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static boolean isFlag16() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean getBooleanSetting(String key, boolean defaultValue) {
        boolean booleanSettingWithContext = getBooleanSettingWithContext(key, defaultValue, null);

        return booleanSettingWithContext;
    }

    public static float getFloat08() {
        float floatSetting = getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 1.0f);

        return floatSetting;
    }

    public static boolean isFlag17() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag18() {
        final String jsonValue = getFromJsonConfig(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), "");

        final String resolvedSetting = TextUtils.isEmpty(jsonValue) ? laSoluCha.getSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{})) : jsonValue;

        boolean equals = decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71).equals(resolvedSetting);

        return !equals;
    }

    public static float getFloat09() {
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 1.0f);

        return floatSetting;
    }

    public static boolean isFlag19() {
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), true);

        return booleanSetting;
    }

    public static String getFromJsonConfig(String key, String defaultValue) {

        try {

            JSONObject jsonObject = ConfigStore.getConfigJson();

            if(jsonObject != null && jsonObject.has(key)){
                String json = ConfigStore.getConfigJson().getString(key);

                return json;
            }else {

                AppLogger.debug(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + key);

            }

        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());

            AppLogger.error(logTag, decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}) + e.getMessage());

        }

        return defaultValue;
    }


    public static String lookupCached(String key) {
        String internalValue = cache.get(key);
        String value = internalValue == null ? laSoluCha.getSetting(key) : internalValue;
        return value;
    }

    public static boolean isFlag20() {
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);

        return booleanSetting;
    }

    public static boolean isFlag21() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static float getFloat10() {
        float floatSetting = getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 0.1f);

        return floatSetting;
    }

    public static boolean isFlag22() {
        boolean booleanSetting =  getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), true);

        return booleanSetting;
    }

    public static float getFloat11() {
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 0.4f);

        return floatSetting;
    }

    public static boolean isFlag23() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static long getDelayMillis() {
        String key = decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{});

        String defaultDelay = decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{});

        String delaySeconds = getCachedOrDefault(key, defaultDelay);

        long delayInSeconds;
        try {
            delayInSeconds = Integer.parseInt(delaySeconds);
        } catch (NumberFormatException e) {
            delayInSeconds = 2;
            AppLogger.error(logTag, decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}));
        }
        long delayInMillis = delayInSeconds * 1000;
        AppLogger.info(logTag, decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}) + delayInMillis);
        return delayInMillis;
    }

    public static int getInt07() {
        int intSetting = getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 50);

        return intSetting;
    }

    public static boolean isFlag24() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static int getInt08() {
        int intSetting = getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 10);

        return intSetting;
    }

    public static boolean isFlag25() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static boolean isFlag26() {
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);

        return booleanSetting;
    }

    public static String getString05() {
        String stringSetting = getStringSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}),
                (decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)));

        return stringSetting;
    }



    public static boolean isFlag27() {
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);

        return booleanSetting;
    }



    public static boolean isFlag28() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static float getFloat12() {
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 0.9f);

        return floatSetting;
    }

    public static float getFloat13() {
        float floatSetting = getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), -1.0f);

        return floatSetting;
    }

    public static int getInt09() {
        int intSetting = getIntSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 0);

        return intSetting;
    }

    public static boolean isFlag29() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag30() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static float getFloat14() {
        float floatSetting = getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 1.0f);

        return floatSetting;
    }

    public static boolean isFlag31() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), true);

        return booleanSetting;
    }

    public static float getFloat15() {
        float floatSetting = getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 30.0f);

        return floatSetting;
    }

    public static boolean isFlag32() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag33() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag34() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static int getInt10() {
        int intSetting = getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 70);

        return intSetting;
    }

    public static boolean isFlag35() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static float getFloat16() {
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 140.0f);

        return floatSetting;
    }

    public static boolean isFlag36() {
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);

        return booleanSetting;
    }

    public static float getFloat17() {
        float floatSetting = getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), -0.5f);

        return floatSetting;

    }

    public static boolean isFlag37() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static boolean isFlag38() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), true);

        return booleanSetting;
    }

    public static boolean isFlag39() {
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);

        return booleanSetting;
    }

    public static int getInt11() {
        int intSetting = getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 240);

        return intSetting;
    }

    public static boolean isFlag40() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean getBooleanSettingWithContext(String key, boolean defaultValue, Context context) {
        String value;
        if (context == null) {
            value = resolveSetting(key, null, "");

        } else {
            value = getStringSettingWithContext(key, context);
        }

        boolean booleanValue = defaultValue;

        try {
            if (!TextUtils.isEmpty(value)) {
                booleanValue = Boolean.parseBoolean(value);
            }
        } catch (Exception e) {
            AppLogger.error(logTag, e.getMessage());

            AppLogger.error(logTag, decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}) + key +  decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + e.getMessage());

        }

        return booleanValue;
    }

    public static boolean isFlag41() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static boolean isFlag42(){
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);

        return booleanSetting;
    }

    public static boolean isFlag43(){
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), true);

        return booleanSetting;
    }

    public static boolean isFlag44(){
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);

        return booleanSetting;
    }

    public static boolean isFlag45(){
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), true);

        return booleanSetting;
    }

    public static boolean isFlag46(){
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), true);

        return booleanSetting;
    }

    public static float getFloat18(){
        float floatSetting = getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 50.0f);

        return floatSetting;
    }

    public static float getFloat19(){
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 0.5f);

        return floatSetting;
    }

    public static int getIntDefaultTwo() {
        int intSetting = getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 2);

        return intSetting;
    }

    public static boolean isFlag47(){
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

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
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 5.0f);

        return floatSetting;
    }

    public static boolean isFlag48() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static String getStringSettingWithContext(String key, Context context) {
        return resolveSetting(key, context, "");
    }

    public static boolean isFlag49() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), true);

        return booleanSetting;
    }

    public static boolean isFlag50() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static int getInt13() {
        int intSetting = getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 50);

        return intSetting;
    }

    public static String fetchFromDatabase(String key) {
        String latestKey = resolveSetting(key, null, "");

        return latestKey;
    }

    public static float getFloatDefaultThirty() {
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 30.0f);

        return floatSetting;
    }

    public static float getFloat22() {
        float floatSetting = getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 1.5f);

        return floatSetting;
    }

    public static float getFloatSettingWithContext(String key, float defaultValue, Context context) {
        String value = null;
        if (context == null) {
            value = resolveSetting(key, null, "");
        } else {
            value = getStringSettingWithContext(key, context);
        }

        float floatValue = defaultValue;

        try {
            if (!TextUtils.isEmpty(value)) {
                floatValue = Float.parseFloat(value);
            }
        } catch (Exception e) {
            AppLogger.error(logTag, decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}) + key +  decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) +
                        e.getMessage());
        }
        return floatValue;
    }

    public static int getIntSetting(String key, int defaultValue){
        int intSetting = getIntSettingWithContext(key, defaultValue, null);

        return intSetting;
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
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static String getCachedOrDefault(String key, String defaultValue) {

        AppLogger.info(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + key + decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}) + cache.get(key) + decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}) + defaultValue);

        return cache.get(key) != null ? cache.get(key) : defaultValue;
    }

    public static float getFloat23() {
        float floatSetting = getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 100.0f);

        return floatSetting;
    }

    public static int getInt14() {
        int intSetting = getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 50);

        return intSetting;
    }

    public static boolean isFlag53() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static boolean isFlag54() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static int getIntWithFallback() {
        int value = 0;

        try {
            String configValue = getFromJsonConfig(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71));
            value = Integer.parseInt(configValue);

            // A missing or non-positive value falls back to the bundled one.
            if (value <= 0) {
                String fallbackValue = laSoluCha.getSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71));
                if (!TextUtils.isEmpty(fallbackValue)) {
                    value = Integer.parseInt(fallbackValue);
                }
            }
        } catch (NumberFormatException e) {
            AppLogger.error(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71));
        }
        return value;
    }

    public static float getFloat24() {
        float floatSetting = getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 300.0f);

        return floatSetting;
    }

    public static boolean isFlag55() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag56() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), true);

        return booleanSetting;
    }

    public static String getCached(String key) {
        AppLogger.info(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + key + decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}) + cache.get(key));

        return cache.get(key);
    }

    public static boolean isFlag57() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag58() {
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);

        return booleanSetting;
    }

    public static float getFloat25() {
        float floatSetting = getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 1.0f);

        return floatSetting;
    }

    public static int getIntDefaultTwenty() {
        int intSetting = getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 20);

        return intSetting;
    }

    public static boolean isFlag59() {
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);

        return booleanSetting;
    }

    public static int getInt16() {
        int intSetting = getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 230);

        return intSetting;
    }

    public static void putCached(String key, String value) {
        cache.put(key, value);
    }

    public static boolean isFlag60() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag61() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static boolean isFlag62() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag63() {
        final String jsonValue = getFromJsonConfig(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), "");

        final String resolvedSetting = TextUtils.isEmpty(jsonValue) ? laSoluCha.getSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{})) : jsonValue;

        boolean equals = decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71).equals(resolvedSetting);

        return equals;
    }

    public static int getInt17() {
        int intSetting = getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 2);

        return intSetting;
    }

    public static float getFloat26() {
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 3.0f);

        return floatSetting;
    }

    public static String getString06() {
        String stringSetting = getStringSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)),
                (decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)));

        return stringSetting;
    }

    public static String resolveSetting(String key, Context context, String defaultValue) {
        String jsonValue = getFromJsonConfig(key, "");

        AppLogger.debug(logTag, decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}) + key + decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}) + jsonValue);

        String resolvedSetting = null;

        if (TextUtils.isEmpty(jsonValue)) {
            if (context == null) {
                resolvedSetting = laSoluCha.getSetting(key);
            } else {
                resolvedSetting = laSoluCha.getSetting(key, context);
            }
            AppLogger.debug(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + resolvedSetting);
        } else {
            resolvedSetting = jsonValue;
        }

        String resolvedSettingValue = defaultValue;

        if (!TextUtils.isEmpty(resolvedSetting)) {
            resolvedSettingValue = resolvedSetting;
        }

        return resolvedSettingValue;
    }

    public static int getInt18() {
        int intSetting = getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 30);

        return intSetting;
    }

    public static boolean isFlag64() {
        boolean booleanSetting = getBooleanSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), false);

        return booleanSetting;
    }

    public static int getInt19() {
        int intSetting = getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 1);

        return intSetting;
    }

    public static boolean isFlag65() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag66() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), true);

        return booleanSetting;
    }

    public static float getFloat27() {
        float floatSetting = getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 1.0f);

        return floatSetting;
    }

    public static float getFloat28() {
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 5.0f);

        return floatSetting;
    }

    public static String getStringSetting(String key, String defaultValue) {
        String stringSetting = resolveSetting(key, null, defaultValue);

        return stringSetting;
    }

    public static double getDouble02() {
        double floatSetting = (double)getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 2.5f);

        return floatSetting;
    }

    public static boolean isFlag67() {
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);

        return booleanSetting;
    }

    public static boolean isOptionOffByDefault() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag69() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static int getInt20() {
        int intSetting = getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 2);

        return intSetting;
    }

    public static boolean isFlag70() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), true);

        return booleanSetting;
    }

    public static boolean isSettingOffByDefault() {
        boolean booleanSetting = getBooleanSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false);

        return booleanSetting;
    }

    public static int getInt21() {
        int intSetting = getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 1);

        return intSetting;
    }

    public static float getFloat29() {
        float floatSetting = getFloatSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 5.0f);

        return floatSetting;
    }

    public static float getFloat30() {
        float floatSetting = getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 300.0f);

        return floatSetting;
    }

    public static float getFloat31() {
        float floatSetting = getFloatSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 0.05f);

        return floatSetting;
    }

    public static boolean isFlag72() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static boolean isFlag73() {
        boolean booleanSetting = getBooleanSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), false);

        return booleanSetting;
    }

    public static int getInt22() {
        int intSetting = getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 3);

        return intSetting;
    }

    public static long getIntervalMillis() {
        String configKey = decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71);

        int intervalSec = getIntSetting(configKey, 1);
        long delayMillis = intervalSec * 1000L;
        AppLogger.info(logTag, decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71) + delayMillis);
        return delayMillis;
    }

    public static boolean isFlag74() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    public static float getFloat32() {
        float floatSetting = getFloatSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 5.0f);

        return floatSetting;
    }

    public static boolean isFlag75() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), false);

        return booleanSetting;
    }

    /** Whether retries of the main ad types (0, 8, 10) are held back. */
    public static boolean isActive() {
        return getBooleanSetting("ads_block_main_retry", false);
    }

    /** Whether a failed ad request retries at once instead of waiting for its held step. */
    public static boolean isDirectRetryMode() {
        return getBooleanSetting("ads_direct_retry", false);
    }

    /** Failed popup requests (types 3-5) after which the popup views are rebuilt. */
    public static int getMaxAttempts() {
        return getIntSetting("ads_popup_max_attempts", 3);
    }

    /** 2 turns the rebuild after getMaxAttempts off. */
    public static int getRecoveryMode() {
        return getIntSetting("ads_popup_recovery_mode", 0);
    }

    public static boolean getBooleanSettingWithContext(Context context) {
        boolean booleanSettingWithContext = getBooleanSettingWithContext(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), false, context);

        return booleanSettingWithContext;
    }

    public static int getInt23() {
        int intSetting = getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 0);

        return intSetting;
    }

    public static int getInt24() {
        int intSetting = getIntSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 2);

        return intSetting;
    }

    public static int getInt25() {
        int intSetting = getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 1);

        return intSetting;
    }

    public static String getString02() {
        String stringSetting = getStringSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), "");

        return stringSetting;
    }

    public static boolean isFlag76() {
        boolean booleanSetting = getBooleanSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), true);

        return booleanSetting;
    }

    public static float getFloat33() {
        float floatSetting = getFloatSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 10.0f);

        return floatSetting;
    }

    public static int getInt26() {
        int intSetting = getIntSetting(decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71), 1);

        return intSetting;
    }

    public static int getInt27() {
        int intSetting = getIntSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)), 2);

        return intSetting;
    }

    public static int getInt28() {
        int intSetting = getIntSetting(decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{}), 60);

        return intSetting;
    }

    public static String getString03() {
        String stringSetting = getStringSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}),
                (decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{})));

        return stringSetting;
    }

    public static int getInt29() {
        int intSetting = getIntSetting(decodeKeyMiddle(new byte[]{}, (byte) 71, new byte[]{}), 0);

        return intSetting;
    }

    public static String resolveSetting() {
        String stringSetting = getStringSetting((decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 71)),
                (decodeKeyFirst((byte) 71, new byte[]{}, new byte[]{})));

        return stringSetting;
    }


}

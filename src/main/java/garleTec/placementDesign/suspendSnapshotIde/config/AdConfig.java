package garleTec.placementDesign.suspendSnapshotIde.config;

import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

/** The ad manager's remote settings: show protection, replace-splash modes, priority show and ready marks. */
public class AdConfig {
    public static String getString(String key, String defaultValue) {
        return RemoteConfig.getStringSetting(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return RemoteConfig.getIntSetting(key, defaultValue);
    }

    public static boolean isShowProtectionEnabled() {
        return RemoteConfig.getBooleanSetting("ads_show_protection", false);
    }

    /** The protection window in milliseconds. */
    public static long getShowProtectionTime() {
        return RemoteConfig.getIntSetting("ads_show_protection_ms", 0);
    }

    /** 0 replace when not ready, 1 always, 2 replace then show again, 3 by rate, 4 never show; -1 off. */
    public static int getReplaceSplashMode() {
        return RemoteConfig.getIntSetting("ads_replace_splash_mode", -1);
    }

    /** The percentage of mode-3 requests that are replaced. */
    public static int getReplaceSplashRate() {
        return RemoteConfig.getIntSetting("ads_replace_splash_rate", 0);
    }

    public static boolean isReplaceSplashEnabled() {
        return RemoteConfig.getBooleanSetting("ads_replace_splash", false);
    }

    public static boolean isPriorityShowEnabled() {
        return RemoteConfig.getBooleanSetting("ads_priority_show", false);
    }

    public static boolean isStatusReportEnabled() {
        return RemoteConfig.getBooleanSetting("ads_status_report", false);
    }

    public static boolean isType6Enabled() {
        return RemoteConfig.getBooleanSetting("ads_type6", false);
    }

    // marks: count the type as ready without asking the plugins
    public static boolean isMarkAllTypes() {
        return RemoteConfig.getBooleanSetting("ads_mark_all", false);
    }

    public static boolean isMarkFullscreen() {
        return RemoteConfig.getBooleanSetting("ads_mark_fullscreen", false);
    }

    public static boolean isMarkInterstitial() {
        return RemoteConfig.isFlag64();
    }

    public static boolean isMarkType1() {
        return RemoteConfig.getBooleanSetting("ads_mark_type1", false);
    }

    public static boolean isMarkType3() {
        return RemoteConfig.getBooleanSetting("ads_mark_type3", false);
    }
}

package garleTec.functorSemantics.backgroundGene;

import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

/** The interstitial facade's state: loaded/initialized, and the minimum delay between two shows. */
public class LaunchStateBase {
    public static boolean loaded;
    public static boolean initialized;
    static long lastRequestTime;

    /** The minimum delay between two shows, from the remote config. */
    static long minDelayMillis() {
        return RemoteConfig.getIntSetting("interstitial_delay_seconds", 0) * 1000L;
    }

    /** Stamps a show request; the next one waits minDelayMillis(). */
    public static void recordRequest() {
        lastRequestTime = System.currentTimeMillis();
    }

    public static long getRemainingDelay() {
        return Math.max(0L, lastRequestTime + minDelayMillis() - System.currentTimeMillis());
    }

    public static boolean isDelayElapsed() {
        return getRemainingDelay() == 0L;
    }
}

/*
 * Gates and drives loading for the entries in PluginRegistry.pluginMap, with its state kept in
 * static fields. checkCooldown compares the clock with AppEntry.lastActionTime plus a cooldown.
 * The cooldown comes from remote config until setCooldownSeconds posts a DelaySetter that fixes
 * it. startSession prepares entries, and scheduleRefresh and onResumeDelayed post refresh tasks to
 * the main thread. pollReadyEntry restarts loading of entries whose level has reached their
 * priority.
 */
package garleTec.functorSemantics.backgroundGene.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.backgroundGene.PluginRegistry;
import garleTec.functorSemantics.backgroundGene.LoadMode;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import solraLin.clonPse.chainLockRes.projOverride;
import solraLin.clonPse.chainLockRes.BaseUnityActivity;

import codec.StringDecoder;

public class CooldownManager {
    static String logTag = StringDecoder.decode(new byte[0],(byte)0x66, new byte[0]);
    public static  boolean initialized = false;
    private static final long MILLIS_PER_SECOND = 1000L;
    public static boolean suspended =false;
    static Boolean activeFlag = true;
    /**
     * Static, so shared by every instance; DelaySetter writes it through an instance reference.
     */
    static long cooldownMillis=0;
    /**
     * Once true, checkCooldown stops reading the remote value and keeps the last one written.
     */
    static boolean cooldownSet=false;

    // Returns false while the cooldown since the last action is still running: the one set by
    // setCooldownSeconds, else the remotely configured one.
    public static boolean checkCooldown() {
        long now = System.currentTimeMillis();
        // Until a value is set locally, the remote setting is read and parsed again on each call,
        // so a remote change takes effect on the next check.
        if (!cooldownSet) {
            try {
                String s = RemoteConfig.lookupOrDefault(StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0]), StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0]));
                // The remote value is in seconds: text such as "30" gives 30000 ms, while
                // non-numeric text throws and the cooldown falls back to one second.
                cooldownMillis = Long.parseLong(s) * 1000L;
            } catch (Exception e) {
                cooldownMillis = 1 * MILLIS_PER_SECOND;
                AppLogger.logError(StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0]),e.getMessage());
            }
        }
        // Example: lastActionTime 10000, cooldownMillis 30000 and now 25000 give 25000 < 40000, so
        // the check fails and the log reports (40000 - 25000) / 1000 = 15 seconds left.
        if (now < AppEntry.lastActionTime + cooldownMillis) {
            AppLogger.logError(logTag,String.format(StringDecoder.decode(new byte[0],(byte)0x66,new byte[0]), cooldownMillis));
            AppLogger.logDebug(logTag,StringDecoder.decode(new byte[0],(byte)0x66, new byte[0])+cooldownMillis / MILLIS_PER_SECOND+StringDecoder.decode(new byte[0],(byte)0x66, new byte[0])+(AppEntry.lastActionTime+cooldownMillis-now)/MILLIS_PER_SECOND+StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0]));
            return false;
        }
        AppLogger.logDebug(logTag,StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0])+cooldownMillis / MILLIS_PER_SECOND+StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0])+(now-AppEntry.lastActionTime-cooldownMillis)/MILLIS_PER_SECOND+StringDecoder.decode(new byte[0],(byte)0x66, new byte[0]));
        return true;
    }

    public void startSession(Activity activity) {
        try {
            // An activity already in the registry is kept; only a missing one is taken from
            // projOverride.
            if (PluginRegistry.currentActivity == null) {
                PluginRegistry.currentActivity = (BaseUnityActivity) projOverride.getCurrentActivity();
            }
            // activeFlag is true only when the stored setting equals the decoded text; a null
            // setting gives false.
            activeFlag = StringDecoder.decode(new byte[0],(byte)0x66, new byte[0]).equals(laSoluCha.getSetting(StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0])));
            try {
                AppLogger.logDebug(StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0]),StringDecoder.unscramble( new byte[0],new byte[0] ,(byte)0x66 )+activeFlag);
            } catch (Exception e) {
                AppLogger.logError(StringDecoder.decode(new byte[0],(byte)0x66, new byte[0]),e.getMessage());
            }
            // Entries that are not ready are only prepared in ALL mode.
            for (AppEntry ad : PluginRegistry.pluginMap.values()) {
                if (ad.isShowable() || PluginRegistry.resolveStatus() == LoadMode.ALL )
                    ad.prepare(PluginRegistry.currentActivity);
            }
            // Reached only when nothing above throws, so a failure while preparing leaves
            // initialized unchanged.
            initialized=true;
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decode(new byte[0],(byte)0x66, new byte[0]),e.getMessage());
        }

    }

    @SuppressLint("NamingConventionWarning")
    public void setCooldownSeconds(final int seconds) {
        AppLogger.logDebug(logTag,StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0])+seconds);
        // The value is applied later on the main thread, so checks that run before the task
        // executes still use the previous cooldown.
        PluginRegistry.runOnMain(
                new DelaySetter(this, seconds)
        );
    }

    public void checkAndRefresh() {
        String configFlag = RemoteConfig.getCachedOrDefault(StringDecoder.decode(new byte[0],(byte)0x66, new byte[0]),StringDecoder.decode(new byte[0],(byte)0x66, new byte[0]));
        AppLogger.logWarning(logTag,StringDecoder.unscramble( new byte[0],new byte[0] ,(byte)0x66 )+configFlag);
        // Any other flag value stops here without scheduling a refresh.
        if (!StringDecoder.decode(new byte[0],(byte)0x66, new byte[0]).equals(configFlag)) return;
        scheduleRefresh(false);
    }

    @SuppressLint("NamingConventionWarning")
    public void logPause() {
        AppLogger.logDebug(logTag,StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0]));
    }

    public void scheduleRefresh(boolean isForeground) {
        AppLogger.logDebug(logTag,StringDecoder.decode(new byte[0],(byte)0x66, new byte[0]));
        // A refresh is posted only when the registry reports expiry and loading is allowed;
        // otherwise it just logs and returns.
        if(!PluginRegistry.isExpired()){
            AppLogger.logDebug(logTag,StringDecoder.unscramble( new byte[0],new byte[0] ,(byte)0x66 ));
            return;
        }
        if (!PluginRegistry.canLoad()) {
            AppLogger.logDebug(logTag,StringDecoder.decode(new byte[0],(byte)0x66, new byte[0]));
            return;
        }
        PluginRegistry.runOnMain(new RefreshTask(this));
    }
    /**
     * Returns true at the first entry that wants to load and is showable, or when the load mode is
     * ALL; later entries are not visited in that call, so their levels wait for a later poll.
     */
    public synchronized boolean pollReadyEntry() {
        for (AppEntry ad : PluginRegistry.pluginMap.values()) {
            if (ad.getCurrentLevel() >= ad.getPriority()) {
                AppLogger.logError(StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0]),ad.buildSlotKey()+StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0]));
                // The level is reset before loading, so the entry is not restarted again until its
                // level climbs back to its priority.
                ad.setCurrentLevel(0);
                ad.startLoad(PluginRegistry.currentActivity);
            }
            if (ad.shouldLoadAd(PluginRegistry.currentActivity) && (ad.isShowable() || PluginRegistry.resolveStatus() == LoadMode.ALL))
                return true;
        }
        return false;
    }

    public void releaseAll() {
        AppLogger.logDebug(logTag,StringDecoder.unscramble( new byte[0],new byte[0] ,(byte)0x66 ));
        for (AppEntry ad : PluginRegistry.pluginMap.values()) ad.clearCache();
    }

    public void logDestroy() {
        AppLogger.logDebug(logTag,StringDecoder.decrypt((byte)0x66, new byte[0], new byte[0]));
    }

    public void onResumeDelayed(Activity activity) {
        AppLogger.logDebug(logTag,StringDecoder.decode(new byte[0],(byte)0x66, new byte[0]));
        // ActivityRefreshTask runs on the main thread one second after resume.
        long delay = MILLIS_PER_SECOND;
        PluginRegistry.runOnMainDelayed(new ActivityRefreshTask(this, activity), delay);
    }

    @SuppressLint("NamingConventionWarning")
    public void logPaused() {
        AppLogger.logDebug(logTag, StringDecoder.decode(new byte[0], (byte) 0x66, new byte[0]));
    }

}

/*
 * Coordinates the AppEntry plugins held in PluginRegistry.pluginMap and drives them against
 * PluginRegistry.currentActivity. bindActivity is the main entry point. It records the activity,
 * runs one-time startup, rebuilds the plugin map and preloads each entry. When resumeNeeded is
 * true, it also replays pending work in tagSignalHan, BackgroundScheduler and LogSink. The
 * lifecycle methods fan out to each entry in the map, applyScores turns a name-to-score map into
 * active flags and one preferred entry, and several updates are posted to the main thread through
 * PluginRegistry.runOnMain. The static flags started, sessionChecked and resumeNeeded are shared
 * state that resetState rewinds.
 */
package garleTec.functorSemantics.backgroundGene;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import garleTec.placementDesign.suspendSnapshotIde.PairCallback;
import garleTec.placementDesign.suspendSnapshotIde.ListenerRegistry;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;
import garleTec.placementDesign.suspendSnapshotIde.infiniteMult.ConfigStore;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;

import decoder.StringDecoder;

public class devRange extends PluginRegistry {

    /**
     * Read at the end of bindActivity. When true, bindActivity replays pending work. resetState
     * sets it, and nothing in this class clears it.
     */
    public static boolean resumeNeeded;

    /**
     * Log tag used by most messages here and returned by getLogTag.
     */
    private static String TAG = StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{});
    private static final long TIMEOUT_MS = 5000L;
    /**
     * Guards startOnce so that initSdks and the shutdown registration run once. It is cleared only
     * by resetState, and only when RemoteConfig.shouldResetOnRestart is true.
     */
    private static boolean started = false;
    static boolean sessionChecked = false;

    /**
     * Does nothing but log unless SessionManager is available. It returns early if AppEntry is
     * already ready or the session is disabled. Otherwise it stores an orientation record and then
     * takes exactly one of two paths: stop the active sessions, or clear a second record and
     * request the support update.
     */
    public static void initialize(Context context) {

        if (SessionManager.isAvailable()) {
            AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
        
            if (AppEntry.isReady()) {
                AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}));
                return;
            }
        
            if (!SessionManager.isEnabled()) {
                AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
                return;
            }
        
            // The stored value is picked from whether the manifest declares landscape, so later
            // readers of this record see one of two fixed strings.
            String orientation = referencePackage.isManifestLandscape() ? StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88);
            listDataLoa.saveRecord(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88), orientation);
        
            // Stopping active sessions replaces the support-update request for this call; only the
            // no-session path reaches requestSupportUpdate.
            if (SessionManager.isAnySessionActive()) {
                AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
                SessionManager.stopSessions();
            } else {
                listDataLoa.saveRecord(StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}), "");
                AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88));
                requestSupportUpdate(context);
            }
        
        } else {
            AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88));
        }
    }

    /**
     * Cancels the entry first and then hands it currentActivity through a fixed sequence of calls.
     * The activity must already have been set by bindActivity. applyScores calls this only when an
     * entry switches from inactive to active.
     */
    public static void setupAd(AppEntry app_entry) {
        AppLogger.logInfo(TAG, StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}));
        app_entry.cancel();
    
        PluginRegistry.maybeLaunch(PluginRegistry.currentActivity);
    
        tagSignalHan.bindSignal(app_entry);
    
        app_entry.showOnActivity(PluginRegistry.currentActivity);
    
        app_entry.attachActivity(PluginRegistry.currentActivity);
        app_entry.prepare(PluginRegistry.currentActivity);
    
        app_entry.loadBanner(PluginRegistry.currentActivity);
        app_entry.start(PluginRegistry.currentActivity);
        app_entry.requested(PluginRegistry.currentActivity);
    
        app_entry.loadInterstitial(PluginRegistry.currentActivity);
        app_entry.attach(PluginRegistry.currentActivity);
        app_entry.show(PluginRegistry.currentActivity);
    
        app_entry.attachAndShow(PluginRegistry.currentActivity);
    
        app_entry.registerActivity(PluginRegistry.currentActivity);
    
        app_entry.checkAllSupport(PluginRegistry.currentActivity);
    }

    /**
     * Ads are initialized only when the cached config value equals a fixed string. Because equals
     * is called on the constant, a null config value just fails the test instead of throwing.
     */
    public static void requestSupportUpdate(Context context) {
        String configVal = RemoteConfig.getCachedOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88),
                                                            StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88).equals(configVal)) {
            AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
            AdFacade.getController().initAds(context, true, true);
        }
    }

    /**
     * The flag is set before initSdks runs, so a startup that throws is not retried on the next
     * bind unless resetState clears the flag.
     */
    public static void startOnce() {
        if (started) {
            return;
        }
        started = true;
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
        PluginRegistry.initSdks();
        registerCallbackIfNeeded();
    }

    public static void bindActivity(@NonNull Activity activity) {
        // The annotation is not enforced at runtime, so the explicit check makes a null argument
        // fail here instead of deeper in the setup.
        if (activity == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88));
        }
        ListenerRegistry.register(listener);
    
        // Must be assigned before startOnce and reloadSessions, because reloadSessions loads
        // plugin classes for currentActivity.
        PluginRegistry.currentActivity = activity;
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88) + PluginRegistry.currentActivity);
    
        startOnce();
    
        reloadSessions();
    
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
    
    
    
        ConfigStore.setReadyCallback(new StateReporter());
        
    
        if (PluginRegistry.pluginMap != null) {
            AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88));
            for (AppEntry entry : PluginRegistry.pluginMap.values()) {
                entry.preloadAd();
            }
        } else {
            AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88));
        }
        PluginRegistry.maybeLaunch(activity);
    
        // resumeNeeded is not cleared here, so each later bind repeats these resume calls while
        // the flag stays true.
        if (!resumeNeeded) return;
    
        tagSignalHan.resumePending();
    
        BackgroundScheduler.resumePending();
    
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
        LogSink.runPendingRequests();
    }

    /**
     * Posted to the main thread. It resets ranking scores if a ranking exists and then marks every
     * entry inactive without removing it from the map.
     */
    static void scheduleRelease() {
        PluginRegistry.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (PluginRegistry.ranking != null) {
                    PluginRegistry.ranking.resetAll();
                }
                devRange.deactivateAll();
            }
        });
    }

    /**
     * Clears the map before loading. If loadPluginClasses throws, the map stays empty, onReloaded
     * is skipped and only the error message is logged.
     */
    private static void reloadSessions() {
        PluginRegistry.pluginMap.clear();
        try {
            PluginRegistry.pluginMap.putAll(PluginRegistry.loadPluginClasses(PluginRegistry.currentActivity));
            tagSignalHan.onReloaded();
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}), e.getMessage());
        }
    }

    /**
     * Clears the shared paused flag, which pauseAll sets, before resuming each entry.
     */
    public static void resumeAll() {
        PluginRegistry.recordFailure();
        AppLogger.logInfo(TAG, StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}) + PluginRegistry.currentActivity);
        PluginRegistry.paused = false;
        for (AppEntry entry : PluginRegistry.pluginMap.values()) {
            entry.resumeAd();
        }
    }

    public static void startAll() {
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}) + PluginRegistry.currentActivity);
        for (AppEntry entry : PluginRegistry.pluginMap.values()) {
            entry.startAd();
        }
    }

    public static void destroyAll() {
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}) + PluginRegistry.currentActivity);
        for (AppEntry entry : PluginRegistry.pluginMap.values()) {
            entry.destroyAd();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void applyMode(boolean visible, int mode) {
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}) + visible + StringDecoder.decode((byte) -88, new byte[]{}, new byte[]{}) + mode);
        PluginRegistry.runOnMain(new ApplyModeTask(visible, mode));
    }

    /**
     * A single shared instance, so the register call in bindActivity and the unregister call in
     * resetState act on the same object.
     */
    private static final PairCallback listener = new LoggerAdapter();

    /**
     * Registers a shutdown listener when either remote flag is on. It is reached only through
     * startOnce, so it runs once per started cycle.
     */
    private static void registerCallbackIfNeeded() {
        if (RemoteConfig.isShutdownHookEnabled() || RemoteConfig.isForceShutdownHook()) {
            ListenerRegistry.registerShutdown(new ShutdownListener());
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void queueBackgroundExp() {
        PluginRegistry.runOnMain(new ExpQueue());
    }

    public static void deactivateAll() {
        for (AppEntry entry : PluginRegistry.pluginMap.values()) {
            entry.setActive(false);
        }
    }

    /**
     * When the config does not ask for a reset on restart, started stays true, so the next
     * bindActivity skips initSdks. Setting resumeNeeded makes the next bind replay pending work,
     * and unregistering the listener pairs with the register call in bindActivity.
     */
    public static void resetState() {
        if (RemoteConfig.shouldResetOnRestart()) {
            sessionChecked = false;
            started = false;
        }
        PluginRegistry.recordFailure();

        tagSignalHan.reset();
        BackgroundScheduler.reset();
        LogSink.resetState();
        resumeNeeded = true;

        ListenerRegistry.unregister(listener);
    }

    @SuppressLint("NamingConventionWarning")
    public static void postUpdate(String exp_val_str, int exp_val) {
        PluginRegistry.runOnMain(new MapPutTask(exp_val_str, exp_val));
    }

    /**
     * A null or empty map only logs. Each name's score goes to the ranking even if no plugin has
     * that name. A score of zero or less deactivates the plugin, and a positive score activates it
     * and sets it up if it was inactive. The lowest positive score wins, and a tie keeps the one
     * seen first. For example, visiting {A:3, B:1, C:0} in that order marks A, then unmarks A and
     * marks B, then deactivates C, so B ends up preferred.
     */
    static void applyScores(Map<String, Integer> exp_team_map) {
        if (exp_team_map == null || exp_team_map.size() == 0) {
            AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}));
            return;
        }
        int minScore = Integer.MAX_VALUE;
        AppEntry bestPlugin = null;
    
        for (String team : exp_team_map.keySet()) {
            int score = exp_team_map.get(team);
    
            // Errors are caught per entry, so one failing plugin does not stop the remaining
            // entries from being scored.
            try {
                if (PluginRegistry.ranking != null) {
                    PluginRegistry.ranking.addScore(team, score);
                }
    
                AppEntry plugin = PluginRegistry.pluginMap.get(team);
                if (plugin == null) continue;
    
                if (score <= 0) {
                    // A non-positive score disables the plugin
                    AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88) + plugin.buildSlotKey());
                    plugin.setActive(false);
                } else {
                      AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}) + plugin.buildSlotKey());
                    if (!plugin.isActive()) {
                        plugin.setActive(true);
                        setupAd(plugin);
                    }
    
                    // The plugin with the lowest positive score is preferred
                    if (score < minScore) {
                        // Only the current best keeps the hide-requested mark; the previous holder
                        // is unmarked when a lower score appears.
                        if (bestPlugin != null) {
                            bestPlugin.markHideRequested(false);
                        }
                        plugin.markHideRequested(true);
                        minScore = score;
                        bestPlugin = plugin;
                        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -88) + plugin.buildSlotKey());
                    }
                }
    
            } catch (Exception e) {
                AppLogger.logError(TAG, e.getMessage());
            }
        }
    }
    /**
     * Sets the shared paused flag before pausing each entry; resumeAll clears it.
     */
    public static void pauseAll() {
        AppLogger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) -88, new byte[]{}) + PluginRegistry.currentActivity);
        PluginRegistry.paused = true;
        for (AppEntry entry : PluginRegistry.pluginMap.values()) {
            entry.pauseAd();
        }
    }

    /**
     * Gives code in the same package access to this class's log tag.
     */
    static String getLogTag() {
        return TAG;
    }
}

package garleTec.functorSemantics.backgroundGene;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import adsdk.core.mediation.platform.AggregationPoint;
import app.ads.popup.AdStat;
import app.ads.popup.AppEntry;

import garleTec.functorSemantics.depvufco.config.SharedConfig;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

/**
 * The ad-network plugin registry shared by the facades: the plugins by network name, the activity
 * they run on, the main thread, the per-network ranking, and the gates every show passes.
 */
public class PluginRegistry {
    /** The network plugins the registry loads, by class name; a network whose class is absent is skipped. */
    static final String[] PLUGIN_CLASSES = {"app.ads.popup.MaxAdManager"};
    static final String FIRST_RUN_KEY = "ads_first_run";

    public static final Map<String, AppEntry> pluginMap = new LinkedHashMap<>();
    /** The same plugins, as the ad manager walks them. */
    public static final Map<String, AppEntry> platforms = pluginMap;
    public static Activity currentActivity;
    public static boolean paused;
    public static AdStatStore ranking = new AdStatStore();
    static InitState initState = InitState.IDLE;
    static int failures;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void runOnMainDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    public static void execute(Runnable task) {
        runOnMain(task);
    }

    /** The ranked mode once networks have scores, otherwise every plugin counts. */
    public static LoadMode resolveStatus() {
        return ranking.getAllTimeRanking().isEmpty() ? LoadMode.ALL : LoadMode.RANKED;
    }

    /** True once the ad-free period after the first start is over. */
    public static boolean isExpired() {
        long firstRun = SharedConfig.getLong(FIRST_RUN_KEY, 0L);
        if (firstRun == 0L) {
            firstRun = System.currentTimeMillis();
            SharedConfig.isExpired(FIRST_RUN_KEY, firstRun);
        }
        long graceMillis = RemoteConfig.getIntSetting("ads_grace_seconds", 0) * 1000L;
        return System.currentTimeMillis() >= firstRun + graceMillis;
    }

    /** False while ads are restricted (e.g. bought off). */
    public static boolean isAllowed() {
        return !RestrictionManager.getInstance().isRestricted(RestrictionManager.Type.ADS);
    }

    public static boolean canLoad() {
        return AppEntry.canLoad;
    }

    public static boolean isEnabled() {
        return isAllowed();
    }

    public static boolean canShowAds() {
        return isExpired() && !paused;
    }

    public static ArrayList<AdStat> getFullscreenPlugins() {
        return ranking.getAllTimeRanking();
    }

    public static ArrayList<AdStat> getRewardPlugins() {
        return ranking.getAllTimeRanking();
    }

    /** The networks in ranking order, else in load order. */
    public static ArrayList<AggregationPoint> getAggregationPoints() {
        ArrayList<AggregationPoint> points = new ArrayList<>();
        for (AdStat stat : ranking.getAllTimeRanking()) {
            points.add(new AggregationPoint(stat.getName()));
        }
        if (points.isEmpty()) {
            for (String name : pluginMap.keySet()) {
                points.add(new AggregationPoint(name));
            }
        }
        return points;
    }

    public static InitState getInitState() {
        return initState;
    }

    /** Brings the SDKs up: the state is SUCCESS once plugins are loaded, FAILED when none could be. */
    public static void initSdks() {
        initState = pluginMap.isEmpty() ? InitState.IDLE : InitState.SUCCESS;
    }

    /** Creates one plugin per network class that is present, keyed by its network name. */
    public static Map<String, AppEntry> loadPluginClasses(Activity activity) {
        Map<String, AppEntry> loaded = new LinkedHashMap<>();
        for (String className : PLUGIN_CLASSES) {
            try {
                AppEntry plugin = (AppEntry) Class.forName(className).getDeclaredConstructor().newInstance();
                loaded.put(plugin.getName(), plugin);
            } catch (ReflectiveOperationException | LinkageError e) {
                AppLogger.logError(className, String.valueOf(e));
            }
        }
        initState = loaded.isEmpty() ? InitState.FAILED : InitState.SUCCESS;
        return loaded;
    }

    /** Starts loading on every active plugin unless the host is paused. */
    public static void maybeLaunch(Activity activity) {
        if (paused || activity == null) {
            return;
        }
        for (AppEntry plugin : pluginMap.values()) {
            if (plugin.isActive()) {
                plugin.startLoad(activity);
            }
        }
    }

    public static void initPlugins(Activity activity) {
        for (AppEntry plugin : pluginMap.values()) {
            plugin.init(activity);
        }
    }

    public static void attachActivity(Activity activity) {
        currentActivity = activity;
        for (AppEntry plugin : pluginMap.values()) {
            plugin.attachActivity(activity);
        }
    }

    public static void recordFailure() {
        failures++;
    }

    public static void incrementFailures() {
        failures++;
    }
}

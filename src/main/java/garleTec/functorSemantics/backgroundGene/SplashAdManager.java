/*
 * Runs a singleton splash ad flow on top of BackgroundHook. start reads a timeout from settings,
 * schedules separate load and show tasks through PluginRegistry's delayed main-thread runner, and
 * posts a CacheCloseTask once the timeout ends. Loading and showing both require hasValidConfig
 * and an unset AppEntry.adShown flag. onRelease also requires a ready loader, a foreground app, no
 * orientation-specific block and an unset splashShown flag before it runs ItemSelectTask. The
 * activity field is set only by onAttach and is the context for all these checks, so onAttach
 * should come first; until then onRelease returns at once.
 */
package garleTec.functorSemantics.backgroundGene;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.DeviceCheck;
import garleTec.functorSemantics.depvufco.config.SharedConfig;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import codec.StringDecoder;

/**
 * 开屏广告管理器
 * Splash Ad Manager
 */
public class SplashAdManager extends BackgroundHook {

    /**
     * Shared tag for every log call in the class; it is static and not final.
     */
    static String TAG = StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{});

    @SuppressLint("NamingConventionWarning")
    public static void logStarted() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
    }

    @SuppressLint("NamingConventionWarning")
    public static void logStopped() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
    }

    /** 单例实例 */
    private static SplashAdManager instance;

    /** 默认超时时间（毫秒） */
    private static long timeoutMs = 4000;

    public static final long SHORT_DELAY_MS = 100; // 较短的延迟时间
    public static final long LOAD_TIMEOUT_MS = 4000; // 超时毫秒数
    /** 是否已显示开屏广告 */
    private static boolean splashShown = false;

    /** 调度延迟毫秒数 */
    private static final long RETRY_DELAY_MS = 1000;

    /**
     * Set only by onAttach and null until then; config lookups, the foreground check and
     * findContentView all read it.
     */
    private Activity activity; // 当前Activity引用
    private View adContainer;

    /** 私有构造函数 */
    private SplashAdManager() {
        // 私有构造
    }

    /** 启动开屏广告管理流程 */
    final void start() {
        // 恢复超时配置
        restoreTimeout();
        // 调度加载与显示
        onTimeout(0);

        // The CacheCloseTask delay reads timeoutMs after restoreTimeout may have replaced it. A
        // setting of "3000" gives 3000 ms; otherwise the delay is the 4000 default or whatever
        // setTimeoutMs last stored. The load and show tasks above get 0, not this value.
        logInit();
        // 超时后执行
        PluginRegistry.runOnMainDelayed(new CacheCloseTask(this), timeoutMs);
    }

    /** 广告是否已可用（单例版） */
    public static synchronized boolean isAdAvailable() {
        // Synchronized on the class; getInstance creates the singleton on first use, so this never
        // returns on a null instance.
        return getInstance().isReady();
    }

    /** 标记广告已显示（避免重复展示） */
    final void markDisplayed() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}));
        // Both flags are set. adShown stops scheduleLoad and scheduleShow from posting new tasks,
        // and splashShown makes onRelease refuse a second display.
        AppEntry.adShown = true;
        splashShown = true;
    }

    /** 处理广告结果（成功/失败） */
    final void handleAdResult(AppEntry loader, boolean success) {
        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}) + loader.getName());
        // The event is reported before the result is dispatched. loader must be non-null because
        // getName is called first.
        listDataLoa.rangSpecializationNamespace(
                StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}));
        
        if (success) {
            AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}));
            loader.onSuccess();
        } else {
            AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}));
            loader.onFailure();
        }
    }

    /** 获取内容根视图 */
    private ViewGroup findContentView(Activity activity) {
        // Returns android.R.id.content as a ViewGroup, or null when the activity is null, the view
        // is missing or the view is not a ViewGroup; callers must handle null.
        if (activity == null) {
            AppLogger.error(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}));
            return null;
        }
        View contentRoot = activity.findViewById(android.R.id.content);
        if (contentRoot == null) {
            AppLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53));
            return null;
        }
        if (!(contentRoot instanceof ViewGroup)) {
            AppLogger.error(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
            return null;
        }
        return (ViewGroup) contentRoot;
    }

    /** 输出日志 */
    private void logInit() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53));
    }

    /** 校验配置是否有效 */
    private boolean hasValidConfig(Activity activity) {
        // Each value defaults to "" here, so the TextUtils.isEmpty checks below catch both a
        // missing key and an empty stored value before falling back to laSoluCha.
        String firstValue = SharedConfig.getString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53), "");
        String secondValue = SharedConfig.getString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53), "");
        
        // 为空时回退读取
        if (TextUtils.isEmpty(firstValue)) {
            firstValue = laSoluCha.getSetting(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53), activity);
        }
        if (TextUtils.isEmpty(secondValue)) {
            secondValue = laSoluCha.getSetting(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53), activity);
        }

        // If the fallback returns null, equals gives false for firstValue and the config is
        // rejected, while a null secondValue counts as not matching.
        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}) + firstValue + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53) + secondValue);

        // 第一个值匹配且第二个值不匹配时才算有效
        if (StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}).equals(firstValue) && !StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}).equals(secondValue)) {
            AppLogger.warn(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
            return true;
        }

        return false;
    }


    /** 立即请求展示流程 */
    public static void requestLoad() {
        // Delegates to onRelease on the singleton, so it does nothing until onAttach has supplied
        // an activity.
        getInstance().onRelease();
    }

    /** 设置加载超时时间（毫秒）*/
    public static void setTimeoutMs(long ms) {
        // The value is not range-checked, so zero or a negative number goes straight to
        // runOnMainDelayed. restoreTimeout overwrites it on the next start if a setting parses.
        timeoutMs = ms;
    }

    /** 销毁所有广告槽位（公开入口）*/
    @SuppressLint("NamingConventionWarning")
    public static void clearAllAds() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53));
        // Calls destroy on every registered loader but leaves adShown and splashShown as they are,
        // so a later display stays blocked.
        for (AppEntry loader : PluginRegistry.pluginMap.values()) {
            loader.destroy();
        }
    }
    /** 返回当前配置的加载超时（毫秒）*/
    public static long getTimeoutMs() { return timeoutMs; }

    /** 获取单例实例（双重校验锁定）*/
    public static SplashAdManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        return instance;
    }

    /** 从配置读取超时时间 */
    private void restoreTimeout() {
        // 尝试从配置读取超时
        String t = laSoluCha.getSetting(StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}), activity);
        // An empty or null setting keeps the current timeoutMs. This reads with the activity
        // field, which is still null if start runs before onAttach.
        if (TextUtils.isEmpty(t)) {
            // 无配置则保持默认
            AppLogger.info(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
            return;
        }
        try {
            // "2500" gives 2500 ms. A value like "abc" throws NumberFormatException, which is
            // caught and logged, and timeoutMs stays unchanged.
            timeoutMs = Long.parseLong(t);
            AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}) + timeoutMs);
        } catch (Exception e) {
            // 解析失败记录错误
            AppLogger.error(TAG, e.getMessage());
        }
    }

    @Override
    public void onTimeout(long time) {
        // The time argument is passed through as each task's timeout, and both tasks wait
        // RETRY_DELAY_MS (1000 ms). Load and show each check config and adShown on their own.
        AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}));
        // 调度加载
        scheduleLoad(time, RETRY_DELAY_MS);
        // 调度显示
        scheduleShow(time, RETRY_DELAY_MS);
    }

    @Override
    public boolean isReady() {
        // Returns true at the first loader that is ready for the current orientation:
        // isLandscapeReady for landscape manifests, isReady otherwise. An empty plugin map gives
        // false.
        for (AppEntry loader : PluginRegistry.pluginMap.values()) {
            if (referencePackage.isManifestLandscape()) {
                // 如果横屏
                if (loader.isLandscapeReady()) {
                    AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
                    return true;
                }
            } else if (loader.isReady()) {
                AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}));
                return true;
            }
        }
        return false;
    }

    /**
     * 等待时间调度显示开屏后
     *
     * @param timeoutMs 设置加载超时时间
     * @param delay 延迟时间
     */
    public void scheduleShow(long timeoutMs, long delay) {

        // The timeoutMs parameter hides the static field. It and delay are handed to
        // ItemDispatchTask, which is posted after delay milliseconds.
        if (!hasValidConfig(activity)) {
            AppLogger.warn(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
            return;
        }

        if (AppEntry.adShown) {
            AppLogger.warn(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53));
            return;
        }

        // 延迟后执行显示逻辑
        PluginRegistry.runOnMainDelayed(new ItemDispatchTask(this, timeoutMs, delay),delay);
    }

    /**
     * Only landscape manifests restrict which loaders qualify; in portrait every loader passes.
     */
    public boolean canShow(AppEntry loader) {
        // 横屏时需广告支持横屏
        if (referencePackage.isManifestLandscape()) {
            if (loader.supportsLandscape()) return true;
            AppLogger.warn(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * 等待時間調度開屏加載
     */
    public void scheduleLoad(long timeoutMs, long delay) {

        // Uses the same gates as scheduleShow but posts ScheduledLoadTask, so a failed config
        // check or a shown ad stops loading too.
        if (!hasValidConfig(activity)) {
            AppLogger.warn(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
            return;
        }

        if (AppEntry.adShown) {
            AppLogger.warn(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}));
            return;
        }
        // 延迟后执行加载流程
        PluginRegistry.runOnMainDelayed(new ScheduledLoadTask(this, timeoutMs, delay), delay);
    }

    @Override
    public void onRelease() {
        // The checks run in a fixed order: activity, availability, foreground, orientation block,
        // then the duplicate guard. Each failure logs and returns without posting ItemSelectTask.
        if (activity == null) return;

        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53));

        // 广告不可用
        if (!isAdAvailable()) {
            AppLogger.error(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}));
            return;
        }

        // 仅在前台显示
        if (!DeviceCheck.isAppInForeground(activity)) {
            AppLogger.error(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53));
            return;
        }

        // 横屏与竖屏分别检查是否被阻止展示
        if (referencePackage.isManifestLandscape()) {
            if (AppEntry.isLandscapeBlocked()) {
                AppLogger.error(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
                return;
            }
        } else {
            if (AppEntry.isBlocked()) {
                AppLogger.error(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
                return;
            }
        }

        // 避免重复展示
        if (splashShown) {
            AppLogger.warn(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53));
            // Reports the duplicate attempt with an empty second argument and then returns instead
            // of showing again.
            listDataLoa.rangSpecializationNamespace(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}), "");
            return;
        }
        // 执行展示任务
        PluginRegistry.runOnMain(new ItemSelectTask(this));
    }

    @Override
    public void onAttach(Activity context) {
        // Stored before the null check, so attaching null clears any earlier activity reference.
        this.activity = context;


        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
        if (activity == null) {
            AppLogger.error(TAG, StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
            return;
        }

        // 配置不完整
        if (!hasValidConfig(activity)) {
            AppLogger.warn(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}));
            return;
        }

        // ItemPrepareTask is posted only for a non-null activity with a valid config.
        PluginRegistry.runOnMain(new ItemPrepareTask(this));
    }
}

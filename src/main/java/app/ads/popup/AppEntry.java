/*
 * Base ad-network plugin plus the static state that every plugin shares. A load starts in loadAd,
 * which marks the current ad type as loading and posts an ItemCheckTask to the main thread;
 * onEvent later calls the subclass's requestAd, and the network's answers (onAdReady, onAdError)
 * reset the closing flag, with a failure posting a DispatchTask. A show drops the loaded ad and
 * calls presentAd; onAdDisplay, onAdReward and onAdFinished then set the showing flags, tell the
 * shared CompletionCallback and reload. pauseAd and resumeAd hold and release the pending click,
 * close and per-type steps. Subclasses override requestAd, presentAd and getAdView.
 */
package app.ads.popup;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import adsdk.core.mediation.platform.ReplaceSplashListener;
import garleTec.functorSemantics.depvufco.config.SharedConfig;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;

/**
 * The ad-network plugin that the registry keeps, one per network: it loads a full-screen ad through
 * its network ({@link #requestAd}), shows it ({@link #presentAd}) and hears back through the
 * on-callbacks, which keep its state and tell the game. The static part is what all plugins share:
 * the ad container, the show times and the game's completion callbacks.
 */
public class AppEntry {
    // ---- shared state ----
    public static boolean adShown, canLoad, canScheduleAt, debugEnabled, isShowing, sdkInitialized, showRequestFlag, type6Shown, isAnimating;
    /**
     * Times are System.currentTimeMillis values; requestTimeoutMs starts at 0 and is the delay
     * each PageStateTask from setAdSize receives.
     */
    public static long startTime, lastCheckTime, lastActionTime, lastFullscreenShowTime, lastProtectionTime, requestTimeoutMs;
    /** How long a failed load waits before it asks again (DispatchTask). */
    public static long timeoutMs = 10000L;
    /**
     * Start as empty strings rather than null, so concatenating them never yields "null".
     */
    public static String adSource = "", logPrefix = "", logPrefix3 = "";
    static int failCount;
    /**
     * -1 until sendStatus first stores a value; sendStatus only records it.
     */
    static int lastStatus = -1;
    /**
     * Default false; this class only reads them through isBlocked and isLandscapeBlocked.
     */
    static boolean blocked, landscapeBlocked;
    /**
     * One container for all plugins; getAdContainer and getRightLayout both return it.
     */
    private static RelativeLayout adContainer;
    /**
     * One listener for every plugin: whichever plugin finishes an ad calls it, and a later set
     * replaces the earlier one.
     */
    private static ReplaceSplashListener replaceSplashListener;
    /**
     * Bound to the main looper, so postTask and the delayed loads run on the UI thread whatever
     * thread calls them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The game's completion callback: told when a rewarded/full-screen request ends (onComplete), or that loading stopped. */
    public interface CompletionCallback extends app.ads.popup.CompletionCallback, ActionCallback {
        /**
         * Added on top of the two parent callback interfaces, so one listener serves completion,
         * action and stop-loading events.
         */
        void stopLoading();
    }

    /**
     * A single slot: setEventListener and setActivityCallback both write it and the last call
     * wins.
     */
    private static CompletionCallback eventListener;

    public static void setEventListener(CompletionCallback listener) {
        eventListener = listener;
    }

    public static CompletionCallback getEventListener() {
        return eventListener;
    }

    /**
     * getCallbackHolder and getAdLoader return the same listener as getEventListener.
     */
    public static CompletionCallback getCallbackHolder() {
        return eventListener;
    }

    public static CompletionCallback getAdLoader() {
        return eventListener;
    }

    public static RelativeLayout getAdContainer() {
        return adContainer;
    }

    public static RelativeLayout getRightLayout() {
        return adContainer;
    }

    public static void setAdContainer(RelativeLayout container) {
        adContainer = container;
    }

    public static void setReplaceSplashListener(ReplaceSplashListener listener) {
        replaceSplashListener = listener;
    }

    /** The ad manager's callback for the host activity: it is the game's completion callback. */
    public static void setActivityCallback(CompletionCallback callback) {
        // Overwrites whatever setEventListener stored, since both share eventListener.
        eventListener = callback;
    }

    public static void postTask(Runnable task) {
        // The task runs later, after the current main-thread message when the caller is on the
        // main thread; onAdFinished relies on this, posting DismissRunnable before it clears
        // showing and sets closed.
        mainHandler.post(task);
    }

    public static void sendStatus(int status) {
        lastStatus = status;
    }

    public static boolean isInterstitialType(int adType) {
        // Types 2, 6, 7 and 9 count as interstitial; 11, which runPending shows, does not.
        return adType == 2 || adType == 7 || adType == 9 || adType == 6;
    }

    public static String getAdTypeName(int adType) {
        // For example 7 becomes "type7".
        return "type" + adType;
    }

    public static String networkName(String network) {
        return network == null ? "" : network;
    }

    public static String prefixUpper(String text) {
        // Capitalises only the first character, so "max" becomes "Max"; null or empty gives "".
        return text == null || text.isEmpty() ? "" : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static String eventNameFor(int action) {
        return "action" + action;
    }

    /** The full-screen types, whose retries the remote config may hold back as a group. */
    public static boolean isActiveState(int adType) {
        // Same test as isInterstitialType, so the same four types form the group.
        return isInterstitialType(adType);
    }

    public static void recordFullscreenShow() {
        lastFullscreenShowTime = System.currentTimeMillis();
    }

    public static void onInterstitialShown() {
        // Both fields get the same instant, so lastActionTime equals lastProtectionTime right
        // after an interstitial shows.
        lastProtectionTime = System.currentTimeMillis();
        lastActionTime = lastProtectionTime;
    }

    public static void recordCheckTime2() {
        // recordCheckTime2 and recordCheckpoint both overwrite lastCheckTime.
        lastCheckTime = System.currentTimeMillis();
    }

    public static void recordCheckpoint() {
        lastCheckTime = System.currentTimeMillis();
    }

    public static void setFailCount(int count) {
        failCount = count;
    }

    public static boolean isBlocked() {
        return blocked;
    }

    public static boolean isLandscapeBlocked() {
        return landscapeBlocked;
    }

    /** True when any registered plugin is ready to show. */
    public static boolean isReady() {
        // Returns at the first showable plugin; an empty registry gives false. Showable means
        // loaded, not showing, not paused and active.
        for (AppEntry plugin : garleTec.functorSemantics.backgroundGene.PluginRegistry.pluginMap.values()) {
            if (plugin.isShowable()) {
                return true;
            }
        }
        return false;
    }

    // ---- one network ----
    protected Activity activity;
    /**
     * active starts true so a new plugin may load without being enabled first; the other flags
     * start false.
     */
    protected boolean initialized, loaded, showing, closed, active = true, paused, hideRequested, autoRetry, closeable, muted, visible;
    /**
     * attempts rises in onEvent and retries in onAdError; together they give getFailureRatio.
     */
    protected int attempts, displays, retries, retryCount2, retryCount3, retryCount4, currentLevel, phase, state;
    protected int maxLoads, dimAmount, expireTime, refreshCount, sizeMode, sizeMode2;
    /**
     * Starts at 2, an interstitial type, until a show stores the type it was asked for.
     */
    protected int lastAdType = 2;
    /**
     * Empty rather than null, so onAdError() with no earlier message passes an empty string on.
     */
    protected String errorMessage = "", statusMessage = "";
    protected double ratio;

    // popup state: the flags the popup tasks check, the held click/close steps, event times
    boolean clickable, closing, active3, activeFlag, clickActive, bannerShown, canLoadBanner, dismissed, shown, hasFlagEleven, isCanceled, paused3;
    int attemptCount, bannerType;
    long elapsedMillis, firstSeenTime;
    String closeDuration = "", displayName = "";
    /**
     * Held by pauseAd and released by resumeAd, so click and close reports wait while the host is
     * paused.
     */
    final PendingTask clickAction = new PendingTask();
    final PendingTask closeAction = new PendingTask();
    /**
     * One held step per ad type, created on demand by getPhase.
     */
    private final Map<Integer, PendingTask> phases = new HashMap<>();
    /**
     * Ad types with a request outstanding; loadAd skips a type found here.
     */
    private final Set<Integer> loadingTypes = new HashSet<>();
    /**
     * Keyed "slotKey:event"; a later mark of the same pair overwrites the time.
     */
    final Map<String, Long> eventTimes = new HashMap<>();
    /** The popup on screen, and the popups of each ad type. */
    ItemViewState<?> adHolder;
    /**
     * One queue pair per ad type, created on first lookup by findSlot.
     */
    private final Map<Integer, AdRequestQueues<NativeAdHolder>> slots = new HashMap<>();

    public String getName() {
        // The simple class name unless a subclass overrides it; MaxAdManager returns "max".
        return getClass().getSimpleName();
    }

    public String getNetwork() {
        // getNetwork and buildSlotKey both follow getName, so a subclass that overrides getName
        // also renames its slot key and its registry entry.
        return getName();
    }

    public String buildSlotKey() {
        return getName();
    }

    /** Asks the network for an ad; it answers through onAdReady / onAdError. */
    protected void requestAd(Activity activity) {
    }

    /** Shows the loaded ad; the network answers through onAdDisplay, onAdReward and onAdFinished. */
    protected void presentAd(Activity activity, int adType) {
    }

    // network answers
    public void onAdReady() {
        // The type's loading mark is removed, yet loadAd still stays idle because loaded is now
        // true, until a show or reload drops it.
        closing = false;
        attemptCount = 0;
        setStateFlag(lastAdType, false);
        loaded = true;
        statusMessage = "ready";
    }

    /** The load failed: DispatchTask tells the game and asks again. */
    public void onAdError(String message) {
        // The type keeps its loading mark here, so a plain loadAd for it does nothing until the
        // mark is cleared; loadNext does not check the mark.
        closing = false;
        loaded = false;
        errorMessage = message;
        // Feeds getFailureRatio together with attempts.
        retries++;
        // Page id -1001 is the same value the default show and load paths use.
        postTask(new DispatchTask(this, -1001, lastAdType, currentLevel, getNetwork(), message));
    }

    /** The ad is on screen: from now on its show counts (ShowStateRunnable). */
    public void onAdDisplay() {
        // clickable lets onAdCompleted report a reward; isShowing and adShown are static and so
        // seen by every plugin.
        clickable = true;
        showing = true;
        isShowing = true;
        adShown = true;
        displays++;
    }

    /** Tells the game once that the show counted. */
    public void onAdReward() {
        // Cleared before the callback, so a second onAdCompleted for the same show reports
        // nothing; a direct onAdReward call does not check it.
        clickable = false;
        CompletionCallback callback = eventListener;
        if (callback != null) {
            callback.onComplete();
        }
    }

    /** The ad was closed: its completion is told (DismissRunnable), then it reloads for the next show and hands on to a waiting replace-splash caller. */
    public void onAdFinished() {
        // Runs only after this method returns, so the task sees showing false and closed true.
        postTask(new DismissRunnable(this));
        showing = false;
        isShowing = false;
        closed = true;
        lastActionTime = System.currentTimeMillis();
        // The listener is kept after the call, so it fires again on every later finish by any
        // plugin.
        if (replaceSplashListener != null) {
            replaceSplashListener.onReplaceSplash();
        }
        // lastAdType still holds the type just shown, so the next load asks for that type.
        reload();
    }

    /**
     * Reuses the last stored message; with none yet it passes "".
     */
    public void onAdError() { onAdError(errorMessage); }
    public void onAdFailed() { onAdError(errorMessage); }
    public void onAdSkip() { onAdFinished(); }
    public void onAdDismiss() { onAdFinished(); }
    /**
     * Reports only between onAdDisplay and the first reward, because onAdReward clears clickable.
     */
    public void onAdCompleted() { if (clickable) onAdReward(); }
    public void onAdClicked() { clickActive = true; firstSeenTime = System.currentTimeMillis(); }
    public void onAdStateChanged() { statusMessage = "state" + getState(); }
    public void onBannerShown() { bannerShown = true; elapsedMillis = System.currentTimeMillis(); }
    public void onBannerHidden() { bannerShown = false; }
    public void onCleanup() { destroyAd(); }
    public void onPreload() { preloadAd(); }
    /**
     * Zeroing retries also zeroes the failure ratio until the next error.
     */
    public void onRetryDone() { retries = 0; loadAd(); }
    public void onActivityAttached(Activity activity) { attachActivity(activity); }

    public void onSuccess() {
        onAdReady();
    }

    public void onFailure() {
        onAdError("failure");
    }

    // lifecycle
    public void init(Activity activity) {
        this.activity = activity;
        initialized = true;
        // sdkInitialized is static, so it turns true once any plugin initialises.
        sdkInitialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    public void attachActivity3(Activity activity) {
        attachActivity(activity);
    }

    public void registerActivity(Activity activity) {
        attachActivity(activity);
    }

    public void prepare(Activity activity) {
        startLoad(activity);
    }

    public void startLoad(Activity activity) {
        attachActivity(activity);
        // Guarded by the instance flag, so init runs once per plugin however often startLoad is
        // called.
        if (!initialized) {
            init(activity);
        }
        loadAd();
    }

    /** Checks the type's slot (ItemCheckTask), which loads later when it is empty; a type already loading waits for its answer. */
    public void loadAd() {
        // Nothing happens when an ad is already loaded, the plugin is inactive, no activity is
        // attached (for example after destroyAd) or the type is already loading. The type is
        // marked before the task is posted, so a second loadAd before the task runs is skipped.
        if (!loaded && active && activity != null && !isLoading(lastAdType)) {
            setStateFlag(lastAdType, true);
            postTask(new ItemCheckTask(this, lastAdType, false, -1001, buildSlotKey()));
        }
    }

    /** Checks the type's slot and loads now when it is empty. */
    public void loadNext() {
        // No loading check and no mark, so this can post a second check for a type that is already
        // loading.
        if (!loaded && active && activity != null) {
            postTask(new ItemCheckTask(this, lastAdType, true, -1001, buildSlotKey()));
        }
    }

    public void reload() {
        // Clears loaded first, otherwise loadAd's guard would stop the new load.
        dropLoaded();
        loadAd();
    }

    public void preloadAd() {
        if (activity == null) {
            // Falls back to the registry's current activity; if that is null too, loadAd stays
            // idle.
            activity = garleTec.functorSemantics.backgroundGene.PluginRegistry.currentActivity;
        }
        loadAd();
    }

    public void loadBanner(Activity activity) { startLoad(activity); }
    public void loadInterstitial(Activity activity) { startLoad(activity); }
    public void requested(Activity activity) { attachActivity(activity); }
    public void start(Activity activity) { startLoad(activity); }
    public void attach(Activity activity) { attachActivity(activity); }
    public void checkAllSupport(Activity activity) { attachActivity(activity); }
    public void refresh(Activity activity) { startLoad(activity); }
    /**
     * Clears only this plugin's flag; the static isShowing is left as it was.
     */
    public void cancel() { showing = false; }

    public void startAd() { paused = false; loadAd(); }

    /** Lets the held click/close reports and retries run again. */
    public void resumeAd() {
        // Releasing every per-type step includes those that getPhase created and held during the
        // pause.
        paused = false;
        paused3 = false;
        clickAction.release();
        closeAction.release();
        for (PendingTask phase : phases.values()) {
            phase.release();
        }
    }

    /** Holds click/close reports and retries until the host comes back. */
    public void pauseAd() {
        // paused also makes isReadyToShow false, so isReady skips this plugin while it is held.
        paused = true;
        paused3 = true;
        clickAction.hold();
        closeAction.hold();
        for (PendingTask phase : phases.values()) {
            phase.hold();
        }
    }
    /**
     * Clearing the activity keeps loadAd idle until an activity is attached again; clearing
     * loadingTypes lets every type load then.
     */
    public void destroyAd() { dropLoaded(); loadingTypes.clear(); showing = false; activity = null; }
    public void destroy() { destroyAd(); }
    public void clearCache() { dropLoaded(); }
    public void releaseAds() { clearCache(); }
    public void retryPendingTasks() { if (!loaded) loadAd(); }
    public void markFinished() { showing = false; }
    public void markAllComplete() { closed = true; showing = false; }
    /**
     * These posted forms run the same steps later on the main thread instead of at once.
     */
    public void hideAllAsync() { postTask(this::markAllComplete); }
    public void postStartTask() { postTask(this::loadAd); }
    public void scheduleRefresh2() { postTask(this::reload); }
    public void scheduleRetry2() { postTask(this::retryPendingTasks); }
    /**
     * Resets the retry count and the closed flag in the same posted task.
     */
    public void resetStateAsync() { postTask(() -> { retries = 0; closed = false; }); }
    public void resetState4() { retryCount3 = 0; }
    public void resetState5() { retryCount4 = 0; }

    public void refreshAd() { reload(); }
    /**
     * Both delays run on the main looper through a LoadRunnable or RefreshRunnable made for this
     * plugin.
     */
    public void loadAfterDelay(long delayMillis) { mainHandler.postDelayed(new LoadRunnable(this), delayMillis); }
    public void scheduleRefresh(long delayMillis) { mainHandler.postDelayed(new RefreshRunnable(this), delayMillis); }
    public void scheduleCheck() { postTask(new LoadCheckTask(this)); }
    public void prepareLoad() { loadAd(); }
    /**
     * Keyed by getName, so a second plugin with the same name replaces the first in the registry.
     */
    public void bindAdManager() { garleTec.functorSemantics.backgroundGene.PluginRegistry.pluginMap.put(getName(), this); }

    // popup bookkeeping
    /** The held step of one ad type; a paused plugin holds it. */
    PendingTask getPhase(int adType) {
        PendingTask phase = phases.get(adType);
        if (phase == null) {
            phase = new PendingTask();
            // A step created while paused is held at once, so it waits for resumeAd like the steps
            // that already existed.
            if (paused) {
                phase.hold();
            }
            phases.put(adType, phase);
        }
        return phase;
    }

    AdRequestQueues<NativeAdHolder> findSlot(int adType) {
        AdRequestQueues<NativeAdHolder> slot = slots.get(adType);
        // getSlot also goes through here, so a lookup never returns null and always leaves a queue
        // pair behind.
        if (slot == null) {
            slot = new AdRequestQueues<>();
            slots.put(adType, slot);
        }
        return slot;
    }

    AdRequestQueues<NativeAdHolder> getSlot(int adType) {
        return findSlot(adType);
    }

    /** The loaded ad is gone (shown or dropped): its slot is empty again. */
    void dropLoaded() {
        loaded = false;
        // Empties completedRequests of every type, not only the current one; allRequests is left
        // as it was.
        for (AdRequestQueues<NativeAdHolder> slot : slots.values()) {
            slot.completedRequests.clear();
        }
    }

    /** A popup was taken off screen: its type may load again. */
    void updateAdView(int position, int adType, String title, String label, String description) {
        // Clearing the mark lets loadAd ask for this type again.
        setStateFlag(adType, false);
        statusMessage = "released " + position + " " + title;
    }

    /** Takes the released popup's container off the screen. */
    void detachAdContainer(ItemViewState<?> item) {
    }

    /** Asks again for the type's ad after the delay. */
    public void reportPageState(int pageId, int adType, long delayMillis) {
        // The type is marked first, so loadAd skips it until the delayed LoadCheckTask runs; a
        // negative delay is clamped, for example -500 becomes 0.
        setStateFlag(adType, true);
        mainHandler.postDelayed(new LoadCheckTask(this), Math.max(0L, delayMillis));
    }

    /** A failed request posted again (the retry of the failure handler). */
    void postTask(int pageId, int adType, int level, String tag, String message) {
        postTask(new DispatchTask(this, pageId, adType, level, tag, message));
    }

    public long readStoredValue(long defaultValue) {
        // The key is the slot key plus ".delay", for example "max.delay"; defaultValue is passed
        // through as the fallback.
        return SharedConfig.getLong(buildSlotKey() + ".delay", defaultValue);
    }

    public void setStateFlag(int adType, boolean loading) {
        // A set, so adding or removing the same type twice has the same effect as once.
        if (loading) {
            loadingTypes.add(adType);
        } else {
            loadingTypes.remove(adType);
        }
    }

    public boolean isLoading(int adType) {
        return loadingTypes.contains(adType);
    }

    public int getStoredCount(int adType) {
        // A maxLoads of 0 or below gives 1.
        return maxLoads > 0 ? maxLoads : 1;
    }

    /** Asks the network for the type's ad now. */
    public void onEvent(int requestId, int adType, String key) {
        // closing stays true until onAdReady or onAdError clears it; requestAd receives the stored
        // activity, which may be null, and the base version does nothing.
        setStateFlag(adType, true);
        closing = true;
        attempts++;
        requestAd(activity);
    }

    /** Loads the type's ad later, after the request timeout, unless PageStateTask holds the type back. */
    public void setAdSize(int requestId, int adType) {
        postTask(new PageStateTask(this, adType, requestId, requestTimeoutMs));
    }

    public void removeViews(int placementId, int adType) {
        // Uses the stored activity, not one passed in.
        stop(activity, placementId, adType);
    }

    public void show() {
        show(activity);
    }

    public String buildEventJson(int pageId, int adType) {
        // For network "max", page -1001 and type 2 this gives
        // {"network":"max","page":-1001,"type":2}; the name is inserted without escaping.
        return "{\"network\":\"" + getName() + "\",\"page\":" + pageId + ",\"type\":" + adType + "}";
    }

    public String createLoadId(String name, String adType) {
        // For example "max:n:2:" followed by the current millis, so two ids made in the same
        // millisecond are equal.
        return buildSlotKey() + ":" + name + ":" + adType + ":" + System.currentTimeMillis();
    }

    public void reportEvent(String slot, String event, String category, String action, String name, String extra, String adType, String value) {
        // The seven parts are joined with "|"; String.join writes a null part as "null".
        ReportManager.getInstance().logEvent(activity, slot, String.join("|", event, category, action, name, extra, adType, value));
    }

    void mark(String event, String slotKey) {
        eventTimes.put(slotKey + ":" + event, System.currentTimeMillis());
    }

    public void markRequestStart(String slotKey) { mark("requestStart", slotKey); }
    public void markRequested(String slotKey) { mark("requested", slotKey); }
    public void markLoadStarted(String slotKey) { mark("loadStarted", slotKey); }
    public void markStarted(String slotKey) { mark("started", slotKey); }
    public void markPause(String slotKey) { mark("pause", slotKey); }
    public void markEventTimes(String slotKey) { mark("event", slotKey); }
    public void recordCheckpoint(String slotKey) { mark("checkpoint", slotKey); }
    public void recordTiming(String slotKey) { mark("timing", slotKey); }

    /** The close report that waited for the held close step. */
    public void postCloseEvent(String name, String value) {
        ReportManager.getInstance().logEvent(activity, buildSlotKey(), "close " + name + " " + value);
    }

    /** The click report that waited for the held click step. */
    public void postLog(String name, String value) {
        ReportManager.getInstance().logEvent(activity, buildSlotKey(), "click " + name + " " + value);
    }

    // show
    public boolean hasLoadedAd() { return loaded; }
    public boolean isLoaded() { return loaded; }
    /**
     * Ready means loaded, not showing and not paused; isShowable adds the active check.
     */
    public boolean isReadyToShow() { return loaded && !showing && !paused; }
    public boolean isShowable() { return isReadyToShow() && active; }
    public boolean isReady6() { return isShowable(); }
    public boolean isPlayable() { return isShowable(); }
    public boolean isSkippable() { return isShowable(); }
    public boolean isLandscapeReady() { return isShowable() && supportsLandscape(); }
    public boolean supportsLandscape() { return true; }
    public boolean isAdReady(int placementId, int adType) { return isShowable(); }
    public boolean isFullscreenMarked() { return hideRequested; }
    /**
     * Ignores the activity argument.
     */
    public boolean shouldLoadAd(Activity activity) { return !loaded && active; }
    public boolean isClosed() { return closed; }
    /**
     * True only after a close once showing has been cleared.
     */
    public boolean isFinished2() { return closed && !showing; }
    public boolean isVisible2() { return showing; }

    /** Shows the loaded ad, when there is one, as the given type. */
    public void show(Activity activity, int placementId, int adType, String text) {
        // A null argument keeps the stored activity; with neither, or with nothing loaded, the
        // call returns silently.
        if (activity != null) {
            this.activity = activity;
        }
        if (!loaded || this.activity == null) {
            return;
        }
        // The loaded ad is dropped before presentAd, so loaded is already false during the show
        // and every slot's completed queue is empty.
        dropLoaded();
        // Storing the type makes the reload after onAdFinished ask for the same type.
        lastAdType = adType;
        bannerType = adType;
        // closed is set before presentAd runs.
        closed = true;
        presentAd(this.activity, adType);
    }

    /**
     * Uses placement -1001 and the last shown or default type.
     */
    public void show(Activity activity) { show(activity, -1001, lastAdType, null); }
    public void showAd() { show(activity); }
    /**
     * Shows as type 11.
     */
    public void runPending() { show(activity, -1001, 11, null); }
    public void scheduleShow() { postTask(this::showAd); }
    public void scheduleShow2() { postTask(this::showAd); }
    public void attachAndShow(Activity activity) { show(activity); }
    public void showOnActivity(Activity activity) { show(activity); }
    public void showOnActivity(Activity activity, int placementId, int adType, String text) { show(activity, placementId, adType, text); }
    public void bindActivity(Activity activity, int placementId, int adType, String text) { show(activity, placementId, adType, text); }

    /** The show ends: the game hears whether it counted, and the popup leaves the screen. */
    public void stop(Activity activity, int placementId, int adType) {
        // Only a show in progress is cancelled and posts the state and overlay tasks; showing is
        // cleared in either case, the static isShowing is not.
        if (showing) {
            isCanceled = true;
            postTask(new ShowStateRunnable(this));
            postTask(new PendingOverlayRunner(this));
        }
        showing = false;
    }

    /** Puts the ad's view for the placement into the container. */
    public void attachView(RelativeLayout container, RelativeLayout.LayoutParams params, int placementId, int adType) {
        View view = getAdView();
        // Adds the view only when it has no parent yet; the base getAdView returns null, so the
        // base class never adds anything.
        if (container != null && view != null && view.getParent() == null) {
            container.addView(view, params);
        }
    }

    public void attachPageView(RelativeLayout container, RelativeLayout.LayoutParams params, int placementId, int adType) { attachView(container, params, placementId, adType); }
    public void attachVariantView(RelativeLayout container, RelativeLayout.LayoutParams params, int placementId, int adType) { attachView(container, params, placementId, adType); }
    public void attachSecondVariantView(RelativeLayout container, RelativeLayout.LayoutParams params, int placementId, int adType) { attachView(container, params, placementId, adType); }

    /** The network's view of the ad, if it draws into the host's container. */
    protected View getAdView() {
        return null;
    }

    // ranking and metrics
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public void markHideRequested(boolean requested) { hideRequested = requested; }
    /**
     * The type is ignored: a loaded ad with ratio 0.5 gives 1.5, and no loaded ad gives -1.0.
     */
    public double getLevel(int adType) { return loaded ? 1.0 + ratio : -1.0; }
    public double getBestPrice(int adType) { return getLevel(adType); }
    public double getRatioAt(int adType) { return getLevel(adType); }
    public double getRatio() { return ratio; }
    /**
     * With no attempts it is 0; for example 4 attempts and 1 retry give 0.25.
     */
    public double getFailureRatio() { return attempts == 0 ? 0 : (double) retries / attempts; }
    /**
     * The default 10000 ms gives 10.0.
     */
    public double getTimeoutSeconds() { return timeoutMs / 1000.0; }
    public int getCurrentLevel() { return currentLevel; }
    public void setCurrentLevel(int level) { currentLevel = level; }
    /**
     * An unset or non-positive maxLoads gives Integer.MAX_VALUE.
     */
    public int getPriority() { return maxLoads > 0 ? maxLoads : Integer.MAX_VALUE; }
    public int getAttemptCount() { return attempts; }
    public int getDisplayCount() { return displays; }
    public void setDisplayCount(int count) { displays = count; }
    public int getRetryCount() { return retries; }
    public int getRetryCount2() { return retryCount2; }
    public int getRetryCount3() { return retryCount3; }
    public int getRetryCount4() { return retryCount4; }
    public int getPhase() { return phase; }
    /**
     * Showing takes precedence: 2 while showing, else 1 if loaded, else 0.
     */
    public int getState() { return showing ? 2 : loaded ? 1 : 0; }
    public String getErrorMessage() { return errorMessage; }
    public String getStatusMessage() { return statusMessage; }

    // settings
    public void setAutoRetry(boolean on) { autoRetry = on; }
    public void setCloseable(boolean on) { closeable = on; }
    public void setClosed(boolean on) { closed = on; }
    public void setDimAmount(int amount) { dimAmount = amount; }
    public void setExpireTime(int time) { expireTime = time; }
    public void setMaxLoads(int count) { maxLoads = count; }
    /**
     * setMaxRetries3 and setRetryCount both overwrite retries, which also changes getFailureRatio.
     */
    public void setMaxRetries3(int count) { retries = count; }
    public void setMuted2(boolean on) { muted = on; }
    /**
     * Both write paused only: paused3 and the held steps are untouched, unlike pauseAd.
     */
    public void setPaused3(boolean on) { paused = on; }
    public void setPaused4(boolean on) { paused = on; }
    public void setRefreshCount(int count) { refreshCount = count; }
    public void setRetryAttempt(int count) { retryCount2 = count; }
    public void setRetryCount(int count) { retries = count; }
    public void setSizeMode(int mode) { sizeMode = mode; }
    public void setSizeMode2(int mode) { sizeMode2 = mode; }
    /**
     * setVisible and setVisible2 write the same field.
     */
    public void setVisible(boolean on) { visible = on; }
    public void setVisible2(boolean on) { visible = on; }
}

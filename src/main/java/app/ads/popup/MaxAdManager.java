package app.ads.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;

import garleTec.functorSemantics.backgroundGene.iilzjandc.TouchGuardLayout;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.DensityUtil;
import garleTec.placementDesign.suspendSnapshotIde.adRevenue.Item;
import garleTec.placementDesign.suspendSnapshotIde.adRevenue.ReportSink;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;

/**
 * The AppLovin MAX network: brings the SDK up (SdkInitListener), loads a native ad and shows it in a
 * popup over the game (NativeAdRenderer, with the corner badge), keeps the popup inside the screen when
 * it turns (RotationListener), and reports each impression's revenue (RevenueTracker). The SDK's
 * answers (loaded, failed, clicked) and the popup's own steps are posted to the main thread as tasks.
 */
public class MaxAdManager extends AppEntry {
    public static String logTag = "MaxAdManager";
    public static boolean sdkReady;
    static final String AD_UNIT_ID = "native_popup";
    /** The popup's place and size in dp. */
    static final ItemInfo POPUP = popupInfo();

    Activity pendingActivity;
    String countryCode = "";
    MaxNativeAdLoader loader;
    NativeAdHolder nativeAd;
    FrameLayout popupFrame;
    PopupPlacer placer;
    double revenueTotal;
    AdData lastRevenue;

    private static ItemInfo popupInfo() {
        ItemInfo info = new ItemInfo();
        info.left = 16;
        info.top = 16;
        info.width = 300;
        info.height = 250;
        return info;
    }

    @Override
    public String getName() {
        return "max";
    }

    @Override
    public void init(Activity activity) {
        super.init(activity);
        AppLovinSdk.getInstance(activity).initializeSdk(new SdkInitListener(this));
    }

    void fetchCountryCode() {
        if (activity != null) {
            countryCode = AppLovinSdk.getInstance(activity).getConfiguration().getCountryCode();
        }
    }

    /** The SDK is up: the load that waited for it starts again (PauseTask). */
    void flushPendingAds(Activity activity) {
        active3 = true;
        if (activity != null) {
            pendingActivity = null;
            postTask(new PauseTask(this));
        }
    }

    @Override
    protected void requestAd(Activity activity) {
        if (!sdkReady) {
            pendingActivity = activity;
            setStateFlag(lastAdType, false);
            return;
        }
        final MaxNativeAdLoader adLoader = new MaxNativeAdLoader(AD_UNIT_ID, activity);
        adLoader.setRevenueListener(new RevenueTracker(this, activity));
        adLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
                loader = adLoader;
                nativeAd = new NativeAdHolder(ad, 0, adLoader);
                ItemViewState<NativeAdHolder> ready = new ItemViewState<>();
                ready.setItem(nativeAd);
                findSlot(lastAdType).completedRequests.add(ready);
                postTask(new ConditionalRenderTask(MaxAdManager.this));
            }

            /** No connection is a failed request (LogAndUpdateTask); any other code is the network's load error. */
            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                errorMessage = error.getMessage();
                postTask(error.getCode() == MaxErrorCode.NO_NETWORK ? new LogAndUpdateTask(MaxAdManager.this) : new ConditionalLoadTask(MaxAdManager.this));
            }

            /** A tap on the popup: the click is reported (FetchTask) and its time kept (ClearTask). */
            @Override
            public void onNativeAdClicked(MaxAd ad) {
                postTask(new FetchTask(MaxAdManager.this, "", ad.getNetworkName(), getAdTypeName(lastAdType), ad.getAdUnitId()));
                postTask(new ClearTask(MaxAdManager.this));
            }
        });
        adLoader.loadAd();
    }

    /** Puts the loaded ad up in its popup: the renderer's views bound to the ad, the badge in the corner. */
    @Override
    protected void presentAd(Activity activity, int adType) {
        TouchGuardLayout target = new TouchGuardLayout(activity);
        NativeAdRenderer renderer = new NativeAdRenderer(activity, 0);
        ItemViewState<NativeAdHolder> state = new ItemViewState<>();
        state.setItem(nativeAd);
        state.setTarget(target);
        state.setListener(renderer);
        state.setCount(adType);
        state.setEnabled(true);
        state.setVisible(true);
        View adView = renderer.createAdView(activity, state);
        if (popupFrame != null && popupFrame.getChildCount() > 0) {
            removePopup();
        }
        getAdView();
        popupFrame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (popupFrame.getParent() == null) {
            activity.addContentView(popupFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        renderer.renderAd(adView, state);
        target.addView(renderer.createIconView(activity, DensityUtil.dpToPx(activity, BadgeView.badgeSize)));
        adHolder = state;
        findSlot(adType).allRequests.add(state);
        placer = new PopupPlacer(activity, "{\"left\":" + POPUP.left + ",\"top\":" + POPUP.top + ",\"width\":" + POPUP.width + ",\"height\":" + POPUP.height + "}");
        referencePackage.setUpdateCallback(new RotationListener(placer, popupFrame));
        new RotationCheckRunnable(new RotationListener(placer, popupFrame)).run();
        postTask(new ConditionalDeliverTask(this));
        postTask(new DelegatingRunnable(this));
    }

    /** The popup's frame, made on first need, so that the game may place it in the ad container before the show. */
    @Override
    protected View getAdView() {
        if (popupFrame == null && activity != null) {
            popupFrame = new FrameLayout(activity);
        }
        return popupFrame;
    }

    /** Takes the popup's frame off the screen. */
    void removePopup() {
        if (popupFrame != null && popupFrame.getParent() instanceof ViewGroup) {
            ((ViewGroup) popupFrame.getParent()).removeView(popupFrame);
            postTask(new UpdateRunnable(this));
        }
        popupFrame = null;
    }

    /** Keeps the popup, out of sight, while the host is paused. */
    @Override
    public void pauseAd() {
        super.pauseAd();
        if (popupFrame != null) {
            popupFrame.setVisibility(View.INVISIBLE);
        }
    }

    /** Shows the kept popup again, placed anew if the screen turned meanwhile. */
    @Override
    public void resumeAd() {
        super.resumeAd();
        if (popupFrame != null) {
            popupFrame.setVisibility(View.VISIBLE);
            referencePackage.notifyUpdateCallback();
        }
    }

    /** Takes the popup down (PendingOverlayRunner) and frees the ad. */
    @Override
    public void releaseAds() {
        postTask(new PendingOverlayRunner(this));
        super.releaseAds();
    }

    @Override
    void detachAdContainer(ItemViewState<?> item) {
        if (item.getTarget().getParent() == popupFrame) {
            removePopup();
        }
        NativeAdHolder shown = (NativeAdHolder) item.getItem();
        if (shown != null && shown.getLoader() != null) {
            shown.getLoader().destroy(shown.getAd());
        }
        nativeAd = null;
        postTask(new LogAndFinishTask(this));
    }

    /** One impression's revenue, kept for the ranking, logged and handed to the impression consumers (ReportSink). */
    void reportRevenue(Activity activity, MaxAd ad) {
        AdData data = new AdData();
        data.setAdUnitId(ad.getAdUnitId());
        data.setNetworkName(ad.getNetworkName());
        data.setRevenue(ad.getRevenue());
        data.setTimestamp(System.currentTimeMillis());
        lastRevenue = data;
        revenueTotal += ad.getRevenue();
        AppLogger.log(logTag, buildSlotKey() + " revenue " + ad.getRevenue() + " " + countryCode);
        ReportManager.getInstance().logEvent(activity, logTag, "revenue " + ad.getNetworkName() + " " + ad.getRevenue());
        Item item = new Item();
        item.type = getName();
        item.adUnitId = ad.getAdUnitId();
        item.network = ad.getNetworkName();
        item.currency = "USD";
        item.revenue = ad.getRevenue();
        ReportSink.fireItem(item);
    }
}

package garleTec.functorSemantics.backgroundGene.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads.popup.AppEntry;
import adsdk.core.mediation.platform.AggregationPoint;
import adsdk.core.mediation.platform.ReplaceSplashListener;

import org.json.JSONObject;

import garleTec.functorSemantics.backgroundGene.InitState;
import garleTec.functorSemantics.backgroundGene.ScoreRecordMapper;
import garleTec.functorSemantics.backgroundGene.ScorePair;
import garleTec.functorSemantics.backgroundGene.ActionSelector;
import garleTec.functorSemantics.backgroundGene.RestrictionManager;
import garleTec.functorSemantics.backgroundGene.NoOpConsumer;
import garleTec.functorSemantics.backgroundGene.ConfigBundle;
import garleTec.functorSemantics.backgroundGene.PluginRegistry;
import garleTec.functorSemantics.backgroundGene.SplashReplacer;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.DensityUtil;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;
import garleTec.placementDesign.suspendSnapshotIde.config.AdConfig;

import textcodec.StringDecoder;

public class AdManager implements ReplaceSplashListener {

    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{});
    private static final int CORNER_SIZE_DP = 10;
    private static final int CORNER_MARGIN_DP = 40;
    // 是否已初始化各广告平台，防止重复初始化
    private boolean initialized = false;
    private boolean initStarted = false;
    // 是否已添加广告容器，防止重复添加
    private boolean containerAdded = false;

    public static final int DEFAULT_COUNT = 5;
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39);
    public static final int[] CORNER_PLACEMENT_IDS = {};
    private Map<Integer, Boolean> showRequested = new HashMap<>();
    private Activity currentActivity;

    //-------------替换开屏完成后重新展示所需的调用参数-------------
    public Activity pendingActivity;
    public int pendingPlacementId;
    public int pendingAdType;
    public String pendingRewardText;
    public boolean pendingLoadOnly;
    public boolean pendingCompletionTracking;
    //-------------替换开屏完成后重新展示所需的调用参数-------------

    private void setupCornerAd(Context context, int placementId) {
        switch (placementId) {
            case -1002: // 左上角
                layoutAdViews(AppEntry.getAdContainer(), DensityUtil.dpToPx(context, CORNER_MARGIN_DP), 0, true, -1002, 1,
                        DensityUtil.dpToPx(context, CORNER_SIZE_DP), DensityUtil.dpToPx(context, CORNER_SIZE_DP));
                break;
            case -1003: // 右上角
                layoutAdViews(AppEntry.getAdContainer(), DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dpToPx(context, CORNER_MARGIN_DP),
                        0, true, -1003, 1, DensityUtil.dpToPx(context, CORNER_SIZE_DP),
                        DensityUtil.dpToPx(context, CORNER_SIZE_DP));
                break;
            case -1004: // 左下角
                layoutAdViews(AppEntry.getAdContainer(), DensityUtil.dpToPx(context, CORNER_MARGIN_DP), 0, false, -1004, 1,
                        DensityUtil.dpToPx(context, CORNER_SIZE_DP), DensityUtil.dpToPx(context, CORNER_SIZE_DP));
                break;
            case -1005: // 右下角
                layoutAdViews(AppEntry.getAdContainer(), DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dpToPx(context, CORNER_MARGIN_DP),
                        0, false, -1005, 1, DensityUtil.dpToPx(context, CORNER_SIZE_DP),
                        DensityUtil.dpToPx(context, CORNER_SIZE_DP));
                break;

            default:
                AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39) + placementId);
                break;
        }
    }

    public void showAd(final Activity activity, final int placementId, final int adType, final String rewardText, final boolean loadOnlyIfInterstitialRestricted) {
        showAd(activity, placementId, adType, rewardText, loadOnlyIfInterstitialRestricted, false);
    }

    public void showAd(final Activity activity, final int placementId, final int adType, final String rewardText, final boolean loadOnlyIfInterstitialRestricted, final boolean completionTrackingEnabled) {
        showAd(activity, placementId, adType, rewardText, loadOnlyIfInterstitialRestricted, completionTrackingEnabled, false);
    }

    /**
     * 展示广告的统一接口
     *
     * @param fromComplete 是否为替换开屏完成后的重新展示
     */
    public void showAd(final Activity activity, final int placementId, final int adType, final String rewardText, final boolean loadOnlyIfInterstitialRestricted, final boolean completionTrackingEnabled, boolean fromComplete) {
        AppLogger.debug(TAG, StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + placementId
                + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39) + adType
                + StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + rewardText);

        AppEntry.showRequestFlag = false;

        // 记录该广告位已发起展示请求
        showRequested.put(placementId, true);

        if (!PluginRegistry.isEnabled()) {
            return;
        }

        if (!PluginRegistry.canShowAds()) {
            return;
        } else if (adType == 0 && placementId != -1000) {
            if (!isIntervalPassed()) {
                return;
            }
            AppEntry.recordFullscreenShow();
        }

        // 全屏类广告在展示保护期内不再展示
        if (AdConfig.isShowProtectionEnabled() && (adType == 0 || adType == 8 || adType == 10)) {
            if ((System.currentTimeMillis() - AppEntry.lastProtectionTime) < AdConfig.getShowProtectionTime()) {
                AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}));
                return;
            }
        }

        if (loadOnlyIfInterstitialRestricted) {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39) + buildEventExtras(placementId, adType));
            benMuRefe.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39), buildEventExtras(placementId, adType));
        }

        listDataLoa.rangSpecializationNamespace(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39),
                StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + getAdTypeName(adType));
        AppLogger.debug(TAG, StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}));

        // 模式4：不展示插屏
        if (AdConfig.getReplaceSplashMode() == 4 && adType == 2) {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39));
            return;
        }
        // 模式0：插屏未就绪时尝试替换展示
        if (AdConfig.getReplaceSplashMode() == 0 && adType == 2) {
            boolean rewardAdIsPreloadReady = false;
            if (AdConfig.isPriorityShowEnabled() && (isAdReady(placementId, 7) || isAdReady(placementId, 9))) {
                rewardAdIsPreloadReady = true;
            }
            boolean interstitialReplaceSPlash = AdConfig.isReplaceSplashEnabled();
            if (interstitialReplaceSPlash && !isAdReady(placementId, adType) && !rewardAdIsPreloadReady) {
                if (SplashReplacer.canReplace()) {
                    SplashReplacer.replace();
                    return;
                }
            }
        }

        // 模式3：按概率决定是否替换展示
        boolean rao = false;
        if (AdConfig.getReplaceSplashMode() == 3 && adType == 2) {
            int random = new Random().nextInt(100);
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39) + random);
            rao = AdConfig.getReplaceSplashRate() > random;
        }

        // 模式2：保存本次调用参数，替换展示完成后重新展示
        if (AdConfig.getReplaceSplashMode() == 2 && adType == 2) {
            pendingActivity = activity;
            pendingPlacementId = placementId;
            pendingAdType = adType;
            pendingRewardText = rewardText;
            pendingLoadOnly = loadOnlyIfInterstitialRestricted;
            pendingCompletionTracking = completionTrackingEnabled;
        }
        if ((AdConfig.getReplaceSplashMode() == 1 || rao) && adType == 2 && !fromComplete) {
            if (!AdConfig.isReplaceSplashEnabled()) {
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}));
                if (SplashReplacer.canReplace()) {
                    SplashReplacer.replace();
                }
                return;
            } else {
                if (SplashReplacer.canReplace()) {
                    AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}));
                    SplashReplacer.replace();
                    return;
                }
            }
        }
        if (AdConfig.getReplaceSplashMode() == 2 && adType == 2 && !fromComplete) {
            if (SplashReplacer.canReplace()) {
                SplashReplacer.replace();
                return;
            }
        }
        // 按优先级展示成功时不再执行后续流程
        if (AdConfig.isPriorityShowEnabled()) {
            if ((adType == 2 || adType == 7 || adType == 9)) {
                if (showInterstitialByPriority(activity, placementId, adType, completionTrackingEnabled, rewardText)) {
                    return;
                }
            }
            if ((adType == 0 || adType == 8 || adType == 10)) {
                if (showFullscreenByPriority(activity, placementId, adType, completionTrackingEnabled, rewardText)) {
                    return;
                }
            }
        }

        if (PluginRegistry.getInitState() == InitState.FAILED ||
                PluginRegistry.getInitState() == InitState.IDLE) {

            ArrayList<AggregationPoint> aggregationPointsArray = PluginRegistry.getAggregationPoints();

            if (showRequested.get(placementId) == null || !showRequested.get(placementId)) {
                AppLogger.debug(TAG, StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + String.valueOf(showRequested.get(placementId)));
                return;
            }

            for (int i = 0; i < aggregationPointsArray.size(); i++) {
                AggregationPoint importantAggregationAds = aggregationPointsArray.get(i);
                AppLogger.debug(TAG, StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + importantAggregationAds.getName());
                try {
                    AppEntry target = PluginRegistry.platforms.get(importantAggregationAds.getName());
                    boolean adFsIsPreloadReady = false;
                    if (target != null && AdConfig.isPriorityShowEnabled() && adType == 2) {
                        if (target.isAdReady(placementId, 7)) {
                            adFsIsPreloadReady = true;
                        }
                    }
                    boolean fullscreenPreloadReady = false;
                    if (target != null && AdConfig.isPriorityShowEnabled() && adType == 0) {
                        if (target.isAdReady(placementId, 8) || target.isAdReady(placementId, 10)) {
                            fullscreenPreloadReady = true;
                        }
                    }
                    if (target != null && (target.isAdReady(placementId, adType) || adFsIsPreloadReady || fullscreenPreloadReady ||
                            (AdConfig.isMarkAllTypes() ||
                                    ((AdConfig.isMarkFullscreen() || target.isFullscreenMarked()) &&
                                            (adType == 0 || adType == 8 || adType == 10)) ||
                                    (AdConfig.isMarkType1() && adType == 1) ||
                                    (AdConfig.isMarkInterstitial() && adType == 2) ||
                                    (AdConfig.isMarkType3() && adType == 3)))) {
                        if (target.isInitialized()) {
                            String idSuffix = "";
                            if (AdConfig.isMarkAllTypes() ||
                                    ((AdConfig.isMarkFullscreen() || target.isFullscreenMarked()) &&
                                            (adType == 0 || adType == 8 || adType == 10)) ||
                                    (AdConfig.isMarkType1() && adType == 1) ||
                                    (AdConfig.isMarkInterstitial() && adType == 2) ||
                                    (AdConfig.isMarkType3() && adType == 3)) {
                                idSuffix = target.isAdReady(placementId, adType) ||
                                        adFsIsPreloadReady ||
                                        fullscreenPreloadReady ?
                                        StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) : "";
                            }
                            //打印日志
                            if (completionTrackingEnabled) {
                                listDataLoa.rangSpecializationNamespace(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39),
                                        StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + getAdTypeName(adType));
                            }
                            listDataLoa.rangSpecializationNamespace(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39),
                                    StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + getAdTypeName(adType) + idSuffix);
                            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}) + placementId
                                    + StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + adType);
                            if (!TextUtils.isEmpty(rewardText)) {
                                target.attachView(AppEntry.getAdContainer(), new RelativeLayout.LayoutParams
                                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), placementId, adType);
                            }
                            target.show(activity, placementId, adType, rewardText);
                            if (adType == 2) {
                                AppEntry.onInterstitialShown();
                            }
                            importantAggregationAds.markShown();

                            benMuRefe.reportEvent(StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}), importantAggregationAds.getName());
                            return;
                        }

                    }
                } catch (Exception e) {
                    AppLogger.error(StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
            //打印日志
            listDataLoa.rangSpecializationNamespace(StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}),
                    StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + getAdTypeName(adType));

            if (adType == 2) {
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}) + buildEventExtras(-1001, 2));
                benMuRefe.reportEvent(StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}), buildEventExtras(-1001, 2));
                if (AdConfig.isStatusReportEnabled()) {
                    AppEntry.sendStatus(0);
                }
            }
            return;
        }

        for (AppEntry target : PluginRegistry.platforms.values()) {
            boolean adFsIsPreloadReady = false;
            if (AdConfig.isPriorityShowEnabled() && adType == 2) {
                if (target.isAdReady(placementId, 7)) {
                    adFsIsPreloadReady = true;
                }
            }
            boolean fullscreenPreloadReady = false;
            if (AdConfig.isPriorityShowEnabled() && adType == 0) {
                if (target.isAdReady(placementId, 8) || target.isAdReady(placementId, 10)) {
                    fullscreenPreloadReady = true;
                }
            }
            boolean idSuffixCond = AdConfig.isMarkAllTypes() ||
                    ((AdConfig.isMarkFullscreen() || target.isFullscreenMarked()) &&
                            (adType == 0 || adType == 8 || adType == 10)) ||
                    (AdConfig.isMarkType1() && adType == 1) ||
                    (AdConfig.isMarkInterstitial() && adType == 2) ||
                    (AdConfig.isMarkType3() && adType == 3);
            if (!target.isAdReady(placementId, adType) && !adFsIsPreloadReady && !fullscreenPreloadReady &&
                    !(idSuffixCond)) {
                continue;
            }
            try {
                String idSuffix = (idSuffixCond) && (target.isAdReady(placementId, adType) || adFsIsPreloadReady || fullscreenPreloadReady)
                        ? StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) : "";

                //打印日志
                listDataLoa.rangSpecializationNamespace(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39),
                        StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + getAdTypeName(adType) + idSuffix);

                AppLogger.debug(TAG, target.getName() + StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}));
                if (!TextUtils.isEmpty(rewardText)) {
                    target.attachView(AppEntry.getAdContainer(), new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), placementId, adType);
                }
                target.show(activity, placementId, adType, rewardText);
                if (adType == 2) {
                    AppEntry.onInterstitialShown();
                }

                benMuRefe.reportEvent(StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}), target.getName());
            } catch (NullPointerException e) {
                AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}));
            } catch (NoClassDefFoundError e) {
                AppLogger.error(TAG, StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}));
            }
            return;
        }

        //打印日志
        listDataLoa.rangSpecializationNamespace(StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}),
                StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + getAdTypeName(adType));

        if (adType == 2) {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}) + buildEventExtras(-1001, 2));
            benMuRefe.reportEvent(StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}), buildEventExtras(-1001, 2));
            if (AdConfig.isStatusReportEnabled()) {
                AppEntry.sendStatus(0);
            }
        }
    }

    private static String getAdTypeName(int adType) {
        return AppEntry.getAdTypeName(adType);
    }

    public boolean isSdkInitialized() {
        return AppEntry.sdkInitialized;
    }

    protected String buildEventExtras(int placeFlag, int adType) {
        String extraInfo = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39), extraInfo);
            jsonObject.put(StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}), adType + 1);
            jsonObject.put(StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}), placeFlag + 1);
            extraInfo = jsonObject.toString();
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39) + e.getMessage());
        }
        return extraInfo;
    }

    public void initAds(final Context context, final boolean initHandler) {
        initAds(context, initHandler, false);
    }

    public void initAds(final Context context, final boolean initHandler, final boolean fromSdkInitOuter) {
        initAds(context, initHandler, fromSdkInitOuter, false);
    }

    /**
     * 广告SDK初始化接口
     */
    public void initAds(final Context context, final boolean initHandler, final boolean fromSdkInitOuter, final boolean oBatchInit) {
        PluginRegistry.execute(new Runnable() {
            @Override
            public void run() {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70),
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70) + AppEntry.sdkInitialized);
                if (RestrictionManager.getInstance().isRestricted(RestrictionManager.Type.ADS)) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70),
                            StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{}));
                    if (AdConfig.isStatusReportEnabled()) {
                        AppEntry.sendStatus(0);
                    }
                    return;
                }
                if (oBatchInit ? !isSdkInitialized() : (!isSdkInitialized() && InitCondition.isSatisfied())) {
                    int[] placementIds = CORNER_PLACEMENT_IDS;
                    int length = placementIds.length;
                    // 角标广告开关
                    final boolean cornerAdsEnabled = Boolean.parseBoolean(AdConfig.getString(
                            StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{})));
                    if (cornerAdsEnabled) {
                        try {
                            length = AdConfig.getInt(StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{}), 0);
                            length = Math.min(length, placementIds.length);
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70),
                                    StringDecoder.decode((byte) 70, new byte[]{}, new byte[]{}) + length);
                        } catch (Exception e) {
                            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70), e.getMessage());
                        }
                        if (length > 0) {
                            for (int i = 0; i < length; i++) {
                                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70),
                                        StringDecoder.decode((byte) 70, new byte[]{}, new byte[]{}) + CORNER_PLACEMENT_IDS[i]);
                                setupCornerAd(context, CORNER_PLACEMENT_IDS[i]);
                                showAd((Activity) context, CORNER_PLACEMENT_IDS[i], 1, null, true);
                            }
                        } else {
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70),
                                    StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{}));
                        }
                    }
                    layoutAdViews(AppEntry.getAdContainer(), 0, 0, false, -1001, 2,
                            DensityUtil.getScreenWidth((Activity) context), DensityUtil.getScreenHeight((Activity) context));
                    showAd((Activity) context, -1001, 2, null, initHandler, fromSdkInitOuter);
                    final int cornerCount = length;
                    AppEntry.postTask(new Runnable() {
                        @Override
                        public void run() {
                            if (cornerAdsEnabled) {
                                Activity activity = benMuRefe.getActivity();
                                if (cornerCount > 0) {
                                    for (int k = 0; k < cornerCount; k++) {
                                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70),
                                                StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{}) + CORNER_PLACEMENT_IDS[k]);
                                        stopAds(activity, CORNER_PLACEMENT_IDS[k], 1);
                                    }
                                } else {
                                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70),
                                            StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{}));
                                }
                            }
                        }
                    });
                    return;
                }
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 70),
                        StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{}) + buildEventExtras(-1001, 2));
                benMuRefe.reportEvent(StringDecoder.decode(new byte[]{}, (byte) 70, new byte[]{}), buildEventExtras(-1001, 2));

                if (AdConfig.isStatusReportEnabled()) {
                    AppEntry.sendStatus(0);
                }
            }
        });

    }

    public void layoutAdViews(RelativeLayout piewsAdContainer, int marginX, int marginY, boolean isTop, int placementId, int adType, int viewWidth, int viewHeight) {

        if (piewsAdContainer != null) {
            for (AppEntry target : PluginRegistry.platforms.values()) {
                AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39) + target.getName());

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.width = viewWidth;
                lp.height = viewHeight;
                if (isTop) {
                    lp.setMargins(marginX, marginY, 0, 0);
                } else {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.setMargins(marginX, 0, 0, marginY);
                }
                target.attachView(piewsAdContainer, lp, placementId, adType);
            }
        }
    }

    @Override
    public void onReplaceSplash() {
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39));
        if (AdConfig.getReplaceSplashMode() == 2) {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}));
            showAd(pendingActivity, pendingPlacementId, pendingAdType, pendingRewardText,
                    pendingLoadOnly, pendingCompletionTracking, true);
        }
    }

    private static boolean showInterstitialByPriority(Activity activity, final int placementId, final int adType, final boolean completionTrackingEnabled, final String rewardText) {
        List<ConfigBundle> platformLevels = new ArrayList<>();
        ConfigBundle statEvent = new ConfigBundle();
        statEvent.label = StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{});
        statEvent.secondary = new RecordMapper();
        statEvent.primary = new DispatchConsumer(placementId, completionTrackingEnabled, rewardText, activity);
        platformLevels.add(statEvent);

        ConfigBundle variantEvent = new ConfigBundle();
        variantEvent.label = StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{});
        variantEvent.secondary = new InterstitialVariantLevelProvider();
        variantEvent.primary = new InterstitialVariantShowAction(placementId, completionTrackingEnabled, rewardText, activity);
        platformLevels.add(variantEvent);

        ConfigBundle fsk = new ConfigBundle();
        fsk.label = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39);
        fsk.secondary = new ScoreRecordMapper() {
            @Override
            public ScorePair apply(AppEntry target) {
                ScorePair platformLevel = new ScorePair();
                platformLevel.setScore(target.getLevel(9));
                platformLevel.setLimit(target.getLevel(9));
                return platformLevel;
            }
        };
        fsk.primary = new NoOpConsumer() {
            @Override
            public void accept(AppEntry target) {
                showOnPlatform(target, placementId, completionTrackingEnabled, rewardText, activity, 9,
                        AdConfig.isMarkInterstitial());
            }
        };
        platformLevels.add(fsk);
        if (AdConfig.isType6Enabled()) {
            ConfigBundle extraEvent = new ConfigBundle();
            extraEvent.label = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39);
            extraEvent.secondary = new ScoreRecordMapper() {
                @Override
                public ScorePair apply(AppEntry target) {
                    ScorePair platformLevel = new ScorePair();
                    platformLevel.setScore(target.getLevel(6));
                    platformLevel.setLimit(target.getLevel(6));
                    return platformLevel;
                }
            };
            extraEvent.primary = new NoOpConsumer() {
                @Override
                public void accept(AppEntry target) {
                    showOnPlatform(target, placementId, completionTrackingEnabled, rewardText, activity, 6,
                            AdConfig.isMarkInterstitial());
                    AppEntry.type6Shown = true;
                }
            };
            platformLevels.add(extraEvent);
        }

        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39));
        if (ActionSelector.selectBest(platformLevels.toArray(new ConfigBundle[platformLevels.size()]),
                StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}))) {
            return true;
        }
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}));
        return false;
    }

    static void showOnPlatform(AppEntry target, int placementId, boolean completionTrackingEnabled, String rewardText,
                               Activity activity, int adType, boolean idSuffixCond) {
        boolean isPreloadReady = false;
        if (AdConfig.isPriorityShowEnabled() && target.isAdReady(placementId, adType)) {
            isPreloadReady = true;
        }
        String idSuffix = "";
        if (AdConfig.isMarkAllTypes() || idSuffixCond) {
            idSuffix = isPreloadReady ?
                    StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) : "";
        }
        if (completionTrackingEnabled) {
            listDataLoa.rangSpecializationNamespace(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39),
                    StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + getAdTypeName(adType));
        }
        //打印日志
        listDataLoa.rangSpecializationNamespace(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39),
                StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + getAdTypeName(adType) + idSuffix);
        AppLogger.debug(TAG, target.getName() + StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}) + placementId
                + StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + adType);
        if (adType == 2) {
            target.attachView(AppEntry.getAdContainer(), new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), -1001, adType);
        }
        if (adType == 7) {
            target.attachVariantView(AppEntry.getAdContainer(), new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), -1001, adType);
        }
        if (adType == 9) {
            target.attachSecondVariantView(AppEntry.getAdContainer(), new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), -1001, adType);
        }
        if (adType == 6) {
            target.attachView(AppEntry.getAdContainer(), new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), -1001, adType);
        }
        if (!TextUtils.isEmpty(rewardText)) {
            if (adType == 0) {
                target.attachView(AppEntry.getAdContainer(), new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), placementId, adType);
            }
            if (adType == 8) {
                target.attachVariantView(AppEntry.getAdContainer(), new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), placementId, adType);
            }
            if (adType == 10) {
                target.attachSecondVariantView(AppEntry.getAdContainer(), new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), placementId, adType);
            }
        }
        target.show(activity, placementId, adType, rewardText);
        if (AppEntry.isInterstitialType(adType)) {
            AppEntry.onInterstitialShown();
        }
        benMuRefe.reportEvent(StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}), target.getName());
    }

    private static boolean showFullscreenByPriority(Activity activity, final int placementId, final int adType, final boolean completionTrackingEnabled, final String rewardText) {
        List<ConfigBundle> platformLevels = new ArrayList<>();
        ConfigBundle statEvent = new ConfigBundle();
        statEvent.label = StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{});
        statEvent.secondary = new ScoreRecordMapper() {
            @Override
            public ScorePair apply(AppEntry target) {
                ScorePair platformLevel = new ScorePair();
                platformLevel.setScore(target.getLevel(0));
                platformLevel.setLimit(target.getLevel(0));
                return platformLevel;
            }
        };
        statEvent.primary = new NoOpConsumer() {
            @Override
            public void accept(AppEntry target) {
                showOnPlatform(target, placementId, completionTrackingEnabled, rewardText, activity, 0,
                        AdConfig.isMarkFullscreen() || target.isFullscreenMarked());
            }
        };
        platformLevels.add(statEvent);

        ConfigBundle statEventNative = new ConfigBundle();
        statEventNative.label = StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{});
        statEventNative.secondary = new ScoreRecordMapper() {
            @Override
            public ScorePair apply(AppEntry target) {
                ScorePair platformLevel = new ScorePair();
                platformLevel.setScore(target.getLevel(8));
                platformLevel.setLimit(target.getLevel(8));
                return platformLevel;
            }
        };
        statEventNative.primary = new NoOpConsumer() {
            @Override
            public void accept(AppEntry target) {
                showOnPlatform(target, placementId, completionTrackingEnabled, rewardText, activity, 8,
                        AdConfig.isMarkFullscreen() || target.isFullscreenMarked());
            }
        };
        platformLevels.add(statEventNative);


        ConfigBundle statEventInterstitial = new ConfigBundle();
        statEventInterstitial.label = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39);
        statEventInterstitial.secondary = new ScoreRecordMapper() {
            @Override
            public ScorePair apply(AppEntry target) {
                ScorePair platformLevel = new ScorePair();
                platformLevel.setScore(target.getLevel(10));
                platformLevel.setLimit(target.getLevel(10));
                return platformLevel;
            }
        };
        statEventInterstitial.primary = new NoOpConsumer() {
            @Override
            public void accept(AppEntry target) {
                showOnPlatform(target, placementId, completionTrackingEnabled, rewardText, activity, 10,
                        AdConfig.isMarkFullscreen() || target.isFullscreenMarked());
            }
        };
        platformLevels.add(statEventInterstitial);

        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39));
        if (ActionSelector.selectBest(platformLevels.toArray(new ConfigBundle[platformLevels.size()]),
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39))) {
            return true;
        }
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}));
        return false;
    }

    public void layoutAdViews(int marginX, int marginY, boolean isTop, int placementId, int adType, int viewWidth, int viewHeight) {
        if (AppEntry.getAdContainer() != null) {
            layoutAdViews(AppEntry.getAdContainer(), marginX, marginY, isTop, placementId, adType, viewWidth, viewHeight);
        }
    }

    public void refreshPlatforms(final Activity activity) {
        if (!initStarted) {
            if (initialized) {
                for (AppEntry target : PluginRegistry.platforms.values()) {
                    target.refresh(activity);
                }
            }
        }
    }

    public void initPlatforms(final Activity activity) {
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39));
        // 防止重复初始化
        if (initialized) {
            return;
        }
        initialized = true;
        for (final AppEntry target : PluginRegistry.platforms.values()) {
            if (!target.isInitialized() && PluginRegistry.getInitState() != InitState.SUCCESS) {
                continue;
            }
            AppLogger.debug(TAG, StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}));
            target.init(activity);
        }

        if (AppEntry.getAdContainer() == null) {
            AppEntry.setAdContainer(new RelativeLayout(activity));
            if (!containerAdded) {
                containerAdded = true;
                activity.addContentView(AppEntry.getAdContainer(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        AppEntry.setReplaceSplashListener(this);
        AppEntry.setActivityCallback(new AdActivityCallback(this, activity));

    }

    public static boolean isIntervalPassed() {

        int intervalTime = 1 * 1000;

        try {
            intervalTime = Integer.parseInt(AdConfig.getString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39),
                    StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{})));
            intervalTime *= 1000; // 单位转化成毫秒
        } catch (NumberFormatException e) {
            AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39));
        }

        AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}) + intervalTime);

        long currentTime = System.currentTimeMillis();
        if (currentTime < (AppEntry.lastFullscreenShowTime + intervalTime)) {
            AppLogger.error(TAG, String.format(StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}), intervalTime));
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39) + (intervalTime / 1000)
                    + StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{})
                    + (AppEntry.lastFullscreenShowTime + intervalTime - currentTime) / 1000L
                    + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39));
            return false;
        } else {
            long offset = (currentTime - AppEntry.lastFullscreenShowTime - intervalTime) / 1000L;
            AppLogger.debug(TAG, StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}) + (intervalTime / 1000)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39) + offset
                    + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39));
            return true;
        }
    }

    public boolean isAdReady(int placementId, int adType) {
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39) + placementId
                + StringDecoder.decode(new byte[]{}, (byte) 39, new byte[]{}) + adType);
        boolean markEnabled = AdConfig.isMarkAllTypes() || ((AdConfig.isMarkFullscreen()) &&
                (adType == 0 || adType == 8 || adType == 10)) ||
                (AdConfig.isMarkType1() && adType == 1) ||
                (AdConfig.isMarkInterstitial() && (adType == 2 || adType == 7)) ||
                (AdConfig.isMarkType3() && adType == 3);
        if (markEnabled) {
            return true;
        }

        for (AppEntry target : PluginRegistry.platforms.values()) {
            boolean fullscreenMarked = target.isFullscreenMarked() && (adType == 0 || adType == 8 || adType == 10);
            if (fullscreenMarked) {
                return true;
            }
        }


        for (AppEntry target : PluginRegistry.platforms.values()) {
            if (target.isAdReady(placementId, adType)) {
                if (target.isInitialized() ||
                        PluginRegistry.getInitState() == InitState.SUCCESS) {
                    return true;
                }
            }
        }
        return false;
    }

    public void stopAds(Activity activity, int placementId, int adType) {
        try {
            AppLogger.error(StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39));

            if (placementId == -1) {
                showRequested.clear();
            }

            for (final AppEntry target : PluginRegistry.platforms.values()) {
                AppLogger.error(StringDecoder.decode((byte) 39, new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39) + target.getName());
                target.stop(activity, placementId, adType);
            }
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 39) + e.getMessage());
        }
    }

}

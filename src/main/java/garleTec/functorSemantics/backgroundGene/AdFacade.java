/*
 * Static entry points route ad requests to one shared AdManager, acting on the activity returned
 * by projOverride.getCurrentActivity(). Methods that touch views or the activity call the
 * controller directly when already on the main looper; otherwise they post a matching Runnable
 * through runOnUiThread, so on those paths the controller is reached only from the UI thread. The
 * readiness query runs on the caller's thread. Two methods only log and do nothing else.
 */
package garleTec.functorSemantics.backgroundGene;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import java.util.Locale;

import garleTec.functorSemantics.backgroundGene.ads.AdManager;
import garleTec.functorSemantics.logging.AppLogger;

import solraLin.clonPse.chainLockRes.projOverride;

import strings.StringDecoder;

// Callers pass 1-based positions; they are shifted to 0-based before reaching the controller.
@SuppressLint("NamingConventionWarning")
public class AdFacade {
    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte)-109, new byte[]{});
    /**
     * Package-visible and not final, so code in this package can replace the instance. Every
     * facade method uses whichever instance is held here, and getController returns that same
     * instance.
     */
    static AdManager controller = new AdManager();
    private static boolean pending = false;

	public static AdManager getController(){
		return controller;
	}

	public static void arConSign() {
		AppLogger.log(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte)-109));
		Activity activity = projOverride.getCurrentActivity();
		// Comparing loopers tells whether the caller is on the UI thread. On the other branch,
		// activity must be non-null, because runOnUiThread is called on it.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			controller.initPlatforms(activity);
		} else {
			activity.runOnUiThread(new ActivityInitTask(activity));
		}
	}

	public static void assoPol(int marginX, int marginY, boolean isTop, int placementId, int adType, int viewWidth, int viewHeight) {
		AppLogger.log(TAG, String.format(StringDecoder.deobfuscate((byte)-109, new byte[]{}, new byte[]{}), marginX, marginY, placementId, adType, viewWidth, viewHeight));
		Activity activity = projOverride.getCurrentActivity();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// Positions are shifted here: placementId 1 and adType 2 reach layoutAdViews as 0 and
			// 1. The task on the other branch is given the unshifted values.
			controller.layoutAdViews(marginX, marginY, isTop, placementId - 1, adType - 1, viewWidth, viewHeight);
		} else {
			activity.runOnUiThread(new LayoutAdViewsTask(marginX, marginY, isTop, placementId, adType, viewWidth, viewHeight));
		}
	}

	public static boolean dispLoLibrary(int placementId, int adType) {
		// Queried on the calling thread with no UI-thread hop. The result is logged after the
		// query and returned unchanged.
		boolean ready = controller.isAdReady(placementId - 1, adType - 1);
		AppLogger.log(TAG, StringDecoder.deobfuscate((byte)-109, new byte[]{}, new byte[]{}) + ready);
		return ready;
	}
	
	/**
	 * Only logs. It neither calls the controller nor reads the activity.
	 */
	public static void distFle() {
		AppLogger.log(TAG, StringDecoder.deobfuscate((byte)-109, new byte[]{}, new byte[]{}));
	}

	/**
	 * Like distFle, this only writes a log line.
	 */
	public static void gameImmuSem() {
		AppLogger.log(TAG, StringDecoder.deobfuscate((byte)-109, new byte[]{}, new byte[]{}));
	}

	public static void hookBuild(int placementId, int adType) {
		AppLogger.log(TAG, String.format(Locale.CHINA, StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte)-109), placementId, adType));
		Activity activity = projOverride.getCurrentActivity();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// This overload passes an empty reward text and false as the final showAd argument.
			controller.showAd(activity, placementId - 1, adType - 1, "", false);
		} else {
			activity.runOnUiThread(new ShowAdTask(activity, placementId, adType));
		}
	}

	public static void inRetu(int placementId, int adType) {
		AppLogger.log(TAG, String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, (byte)-109, new byte[]{}), placementId, adType));
		Activity activity = projOverride.getCurrentActivity();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// The same shift applies, so stopAds sees 0-based positions only on this direct path.
			controller.stopAds(activity, placementId - 1, adType - 1);
		} else {
			activity.runOnUiThread(new StopAdsTask(activity, placementId, adType));
		}
	}

	public static void raMethodCompatible() {
		AppLogger.log(TAG, StringDecoder.deobfuscate((byte)-109, new byte[]{}, new byte[]{}));
		Activity activity = projOverride.getCurrentActivity();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// Refreshes the platforms on the current activity, using the same thread check as
			// arConSign.
			controller.refreshPlatforms(activity);
		} else {
			activity.runOnUiThread(new ActivityRefreshTask(activity));
		}
	}

	/**
	 * Same routing as the two-argument hookBuild, except rewardText is passed unchanged both to
	 * showAd and to ShowAdWithTextTask.
	 */
	public static void hookBuild(int placementId, int adType, String rewardText) {
		AppLogger.log(TAG, String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, (byte)-109, new byte[]{}), placementId, adType, rewardText));
		Activity activity = projOverride.getCurrentActivity();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			controller.showAd(activity, placementId - 1, adType - 1, rewardText, false);
		} else {
			activity.runOnUiThread(new ShowAdWithTextTask(activity, placementId, adType, rewardText));
		}
	}
}

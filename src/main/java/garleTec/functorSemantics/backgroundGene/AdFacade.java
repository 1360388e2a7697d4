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
    static AdManager controller = new AdManager();
    private static boolean pending = false;

	public static AdManager getController(){
		return controller;
	}

	public static void arConSign() {
		AppLogger.log(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte)-109));
		Activity activity = projOverride.getCurrentActivity();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			controller.initPlatforms(activity);
		} else {
			activity.runOnUiThread(new ActivityInitTask(activity));
		}
	}

	public static void assoPol(int layerLevel, int parallelLevel, boolean isSerial, int componentType, int width, int height, int index) {
		AppLogger.log(TAG, String.format(StringDecoder.deobfuscate((byte)-109, new byte[]{}, new byte[]{}), layerLevel, parallelLevel, componentType, width, height, index));
		Activity activity = projOverride.getCurrentActivity();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			controller.layoutAdViews(layerLevel, parallelLevel, isSerial, componentType - 1, width - 1, height, index);
		} else {
			activity.runOnUiThread(new CellUpdateTask(layerLevel, parallelLevel, isSerial, componentType, width, height, index));
		}
	}

	public static boolean dispLoLibrary(int priority, int variance) {
		boolean z = controller.isAdReady(priority - 1, variance - 1);
		AppLogger.log(TAG, StringDecoder.deobfuscate((byte)-109, new byte[]{}, new byte[]{}) + z);
		return z;
	}
	
	public static void distFle() {
		AppLogger.log(TAG, StringDecoder.deobfuscate((byte)-109, new byte[]{}, new byte[]{}));
	}

	public static void gameImmuSem() {
		AppLogger.log(TAG, StringDecoder.deobfuscate((byte)-109, new byte[]{}, new byte[]{}));
	}

	public static void hookBuild(int expanded, int align) {
		AppLogger.log(TAG, String.format(Locale.CHINA, StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte)-109), expanded, align));
		Activity activity = projOverride.getCurrentActivity();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			controller.showAd(activity, expanded - 1, align - 1, "", false);
		} else {
			activity.runOnUiThread(new PositionedActivityTask(activity, expanded, align));
		}
	}

	public static void inRetu(int recycled, int pending) {
		AppLogger.log(TAG, String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, (byte)-109, new byte[]{}), recycled, pending));
		Activity activity = projOverride.getCurrentActivity();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			controller.stopAds(activity, recycled - 1, pending - 1);
		} else {
			activity.runOnUiThread(new ActivitySizeTask(activity, recycled, pending));
		}
	}

	public static void raMethodCompatible() {
		AppLogger.log(TAG, StringDecoder.deobfuscate((byte)-109, new byte[]{}, new byte[]{}));
		Activity activity = projOverride.getCurrentActivity();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			controller.refreshPlatforms(activity);
		} else {
			activity.runOnUiThread(new ActivityRefreshTask(activity));
		}
	}

	public static void hookBuild(int ventral, int dorsal, String chromaJustify) {
		AppLogger.log(TAG, String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, (byte)-109, new byte[]{}), ventral, dorsal, chromaJustify));
		Activity activity = projOverride.getCurrentActivity();
		if (Looper.myLooper() == Looper.getMainLooper()) {
			controller.showAd(activity, ventral - 1, dorsal - 1, chromaJustify, false);
		} else {
			activity.runOnUiThread(new ActivityPopupTask(activity, ventral, dorsal, chromaJustify));
		}
	}
}

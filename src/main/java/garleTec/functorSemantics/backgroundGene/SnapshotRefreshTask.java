package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AdLoader;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.SplashScreen;
import garleTec.placementDesign.suspendSnapshotIde.memory.MemoryLogger;

import solraLin.clonPse.chainLockRes.ActivityTracker;
import solraLin.clonPse.chainLockRes.GlActivity;

import strings.StringDecoder;

class SnapshotRefreshTask implements Runnable {

    @Override
    public void run() {
        SplashScreen.setSplashEnabled(true);
        try {
            String s = MemoryLogger.getMemoryInfo(OverlayManager.currentActivity)[1];
            if (s.indexOf(StringDecoder.decode(new byte[]{}, (byte)-69, new byte[]{})) != -1) {
                // The parsed value is not used; a malformed value only ends up in the log.
                Float.valueOf(s.replace(StringDecoder.decode(new byte[]{}, (byte)-69, new byte[]{}), "")).floatValue();
            }
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte)-69), e.getMessage());
        }
        OverlayManager.currentActivity = (GlActivity) ActivityTracker.getActivity();
        for (AdLoader kyr : OverlayManager.pluginMap.values()) {
            if (kyr.isReady8() || OverlayManager.resolveStatus() == OverlayState.READY) {
                kyr.show(OverlayManager.currentActivity);
                kyr.attachAndShow(OverlayManager.currentActivity);
                kyr.attachActivity3(OverlayManager.currentActivity);
            }
        }
    }
}

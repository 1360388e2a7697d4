/*
 * Re-enables the splash screen and reads a memory entry for the activity held in PluginRegistry.
 * It then stores the current activity there and shows each plugin that is showable, or every
 * plugin when resolveStatus reports LoadMode.ALL.
 */
package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.SplashScreen;
import garleTec.placementDesign.suspendSnapshotIde.memory.MemoryLogger;

import solraLin.clonPse.chainLockRes.projOverride;
import solraLin.clonPse.chainLockRes.BaseUnityActivity;

import strings.StringDecoder;

class SnapshotRefreshTask implements Runnable {

    @Override
    public void run() {
        SplashScreen.setSplashEnabled(true);
        // Any exception from reading or parsing, such as a short array or a null entry, is caught
        // and logged, so the plugin loop below still runs.
        try {
            String s = MemoryLogger.getMemoryInfo(PluginRegistry.currentActivity)[1];
            if (s.indexOf(StringDecoder.decode(new byte[]{}, (byte)-69, new byte[]{})) != -1) {
                // The parsed value is not used; a malformed value only ends up in the log.
                Float.valueOf(s.replace(StringDecoder.decode(new byte[]{}, (byte)-69, new byte[]{}), "")).floatValue();
            }
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte)-69), e.getMessage());
        }
        // The memory read above used the value held before this assignment. The cast throws
        // ClassCastException if the current activity is not a BaseUnityActivity.
        PluginRegistry.currentActivity = (BaseUnityActivity) projOverride.getCurrentActivity();
        for (AppEntry plugin : PluginRegistry.pluginMap.values()) {
            // resolveStatus is called again for each plugin, so a plugin that is not showable is
            // still shown whenever the status is ALL.
            if (plugin.isShowable() || PluginRegistry.resolveStatus() == LoadMode.ALL) {
                // All three calls receive the activity just stored, in this order.
                plugin.show(PluginRegistry.currentActivity);
                plugin.attachAndShow(PluginRegistry.currentActivity);
                plugin.attachActivity3(PluginRegistry.currentActivity);
            }
        }
    }
}

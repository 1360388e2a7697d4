/*
 * Tears down launch state when run. It cancels pending work in tagSignalHan, may record a request,
 * clears both LaunchStateBase flags, and asks every plugin in PluginRegistry.pluginMap to retry
 * its pending tasks. The constructor flag only decides whether AppEntry.canLoad is also cleared.
 */
package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import strings.StringDecoder;

class ShutdownTask implements Runnable {
    final boolean stopFlag;

    ShutdownTask(boolean stopFlag) {
        this.stopFlag = stopFlag;
    }

    @Override
    public void run() {
        AppLogger.logError(StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte)127),
                StringDecoder.decode(new byte[]{}, (byte)127, new byte[]{}));
        tagSignalHan.cancelPending();
        // A request is recorded only while both flags are still true and isFlag59 is false. This
        // check must come before the flags are reset below, or it could never pass.
        if (LaunchStateBase.loaded && LaunchStateBase.initialized && !RemoteConfig.isFlag59()) {
            LaunchStateBase.recordRequest();
        }
        // When stopFlag is false, loading is disabled through AppEntry.canLoad. When stopFlag is
        // true, canLoad keeps its value and the branch only logs.
        if (!stopFlag) {
            AppEntry.canLoad = false;
            AppLogger.log(tagSignalHan.logTag, StringDecoder.deobfuscate((byte)127, new byte[]{}, new byte[]{}));
        } else {
            AppLogger.log(tagSignalHan.logTag, StringDecoder.deobfuscate((byte)127, new byte[]{}, new byte[]{}));
        }
        LaunchStateBase.loaded = false;
        LaunchStateBase.initialized = false;
        for (AppEntry plugin : PluginRegistry.pluginMap.values()) {
            AppLogger.log(tagSignalHan.logTag, StringDecoder.deobfuscate((byte)127, new byte[]{}, new byte[]{}) + plugin.buildSlotKey());
            plugin.retryPendingTasks();
        }
    }
}

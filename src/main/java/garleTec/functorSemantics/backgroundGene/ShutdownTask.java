package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AdLoader;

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
        SignalHandler.cancelPending();
        if (RequestThrottle.loaded && RequestThrottle.initialized && !RemoteConfig.isFlag59()) {
            RequestThrottle.recordRequest();
        }
        if (!stopFlag) {
            AdLoader.canLoad = false;
            AppLogger.log(SignalHandler.logTag, StringDecoder.deobfuscate((byte)127, new byte[]{}, new byte[]{}));
        } else {
            AppLogger.log(SignalHandler.logTag, StringDecoder.deobfuscate((byte)127, new byte[]{}, new byte[]{}));
        }
        RequestThrottle.loaded = false;
        RequestThrottle.initialized = false;
        for (AdLoader kyr : OverlayManager.pluginMap.values()) {
            AppLogger.log(SignalHandler.logTag, StringDecoder.deobfuscate((byte)127, new byte[]{}, new byte[]{}) + kyr.buildSlotKey());
            kyr.retryPendingTasks();
        }
    }
}

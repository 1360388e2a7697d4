/*
 * First step of hiding a pending ad: it takes the held item out of AppEntry and posts the view
 * work to PendingOverlayHider.
 */
package app.ads.popup;

import garleTec.functorSemantics.backgroundGene.PluginRegistry;
import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

/**
 * 取出并清空待处理广告；若其仍有效，则提交隐藏任务。
 */
class PendingOverlayRunner implements Runnable {
    final AppEntry loader;

    PendingOverlayRunner(AppEntry loader) {
        this.loader = loader;
    }

    public void run() {
        AppLogger.logInfo(StringDecoder.decodeByteFirst((byte) -77, new byte[]{}, new byte[]{}), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -77, new byte[]{}));
        ItemViewState container = loader.adHolder;
        // The field is cleared before posting, so a second run finds null and posts nothing.
        loader.adHolder = null;
        if (container != null && container.isEnabled()) {
            PluginRegistry.postToMain(new PendingOverlayHider(this, container));
        }
    }
}

/*
 * Detaches the hider's item from the ad container through the hider's runner's loader, then writes
 * an info log entry.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ResultRunner implements Runnable {
    final PendingOverlayHider hider;

    ResultRunner(PendingOverlayHider hider) {
        this.hider = hider;
    }

    @Override
    public void run() {
        hider.runner.loader.detachAdContainer(hider.item);
        // The log is written only after the detach call returns.
        AppLogger.logInfo(StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) 22), StringDecoder.decodeWithLeadingKey((byte) 22, new byte[0], new byte[0]));
    }
}

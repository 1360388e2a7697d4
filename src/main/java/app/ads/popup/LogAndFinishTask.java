/*
 * Runnable that writes one error log entry with a fixed decoded tag and message. It then calls the
 * manager's onAdFinished, so the log entry comes before the callback.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class LogAndFinishTask implements Runnable {
    final AppEntry manager;

    LogAndFinishTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        AppLogger.logError(StringDecoder.decodeMiddle(new byte[]{}, (byte) -84, new byte[]{}), StringDecoder.decodeLeading((byte) -84, new byte[]{}, new byte[]{}));
        manager.onAdFinished();
    }
}

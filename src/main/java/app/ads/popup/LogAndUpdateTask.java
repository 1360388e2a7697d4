/*
 * Runnable that logs an error containing the slot key, marks a load start, and then calls
 * onAdFailed. It builds the slot key twice, once for the log entry and once for markLoadStarted.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class LogAndUpdateTask implements Runnable {
    final AppEntry manager;

    LogAndUpdateTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        AppLogger.logError(StringDecoder.decodeMiddle(new byte[]{}, (byte) -84, new byte[]{}), manager.buildSlotKey() + StringDecoder.decodeLeading((byte) -84, new byte[]{}, new byte[]{}));
        manager.markLoadStarted(manager.buildSlotKey());
        manager.onAdFailed();
    }
}

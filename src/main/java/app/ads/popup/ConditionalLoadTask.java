/*
 * Runnable gated on the manager's active3 flag. When the flag is true, it logs a warning, marks
 * the slot key as requested and then calls onAdError. When it is false, it logs an error with the
 * slot key and the initialized flag, not active3, and nothing else happens.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ConditionalLoadTask implements Runnable {
    final AppEntry manager;

    ConditionalLoadTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.active3) {
            AppLogger.logWarning(StringDecoder.decodeLeading((byte) -83, new byte[]{}, new byte[]{}), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -83));
            manager.markRequested(manager.buildSlotKey());
            manager.onAdError();
        } else {
            AppLogger.logError(StringDecoder.decodeLeading((byte) -83, new byte[]{}, new byte[]{}), manager.buildSlotKey() + StringDecoder.decodeMiddle(new byte[]{}, (byte) -83, new byte[]{}) + manager.initialized);
        }
    }
}

/*
 * Runnable that reads the manager's closed flag when it runs. If the flag is set, it marks a pause
 * under the slot key and then calls onAdDisplay. Otherwise it only logs an error that carries the
 * slot key and the flag's value.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ConditionalDeliverTask implements Runnable {
    final AppEntry manager;

    ConditionalDeliverTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.closed) {
            manager.markPause(manager.buildSlotKey());
            manager.onAdDisplay();
        } else {
            AppLogger.logError(StringDecoder.decodeLeading((byte) -83, new byte[]{}, new byte[]{}), manager.buildSlotKey() + StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -83) + manager.closed);
        }
    }
}

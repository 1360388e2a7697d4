/*
 * Runnable gated on the manager's closing flag. When the flag is true, it records a checkpoint
 * under the slot key and then calls onAdReady. Otherwise it only logs an error that holds the slot
 * key and the flag's value.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ConditionalRenderTask implements Runnable {
    final AppEntry manager;

    ConditionalRenderTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.closing) {
            manager.recordCheckpoint(manager.buildSlotKey());
            manager.onAdReady();
        } else {
            AppLogger.logError(StringDecoder.decodeLeading((byte) -83, new byte[]{}, new byte[]{}), manager.buildSlotKey() + StringDecoder.decodeMiddle(new byte[]{}, (byte) -83, new byte[]{}) + manager.closing);
        }
    }
}

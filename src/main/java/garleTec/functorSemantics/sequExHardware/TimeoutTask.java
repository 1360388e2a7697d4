/*
 * Runnable holding a message and an index: run logs a warning ending with the message, then hands
 * index and message to insChiSignature.signFlash.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

/**
 * 超时任务，供线程调用
 */
class TimeoutTask implements Runnable {
    final String message;
    final int index;

    TimeoutTask(String message, int index) {
        this.message = message;
        this.index = index;
    }

    @Override
    public void run() {
        AppLogger.logWarning(StringDecoder.decodeTag(new byte[]{}, (byte) 0x54, new byte[]{}), StringDecoder.decodeTag(new byte[]{}, (byte) 0x54, new byte[]{}) + message);
        insChiSignature.signFlash(index, message);
    }
}

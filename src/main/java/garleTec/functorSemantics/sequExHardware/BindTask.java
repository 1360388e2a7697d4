/*
 * Runnable holding a message and an index: when run, it logs a warning with the message appended,
 * then calls insChiSignature.texBinding.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

// 在线程中调用 texBinding
class BindTask implements Runnable {
    final String message;
    final int index;

    BindTask(String message, int index) {
        this.message = message;
        this.index = index;
    }

    @Override
    public void run() {
        AppLogger.logWarning(StringDecoder.decodeTag(new byte[]{}, (byte) 0x54, new byte[]{}), StringDecoder.decodeAlt((byte) 0x54, new byte[]{}, new byte[]{}) + message);
        // Arguments are passed index first, the reverse of the constructor's order.
        insChiSignature.texBinding(index, message);
    }
}

/*
 * Runnable that carries a message and a numeric code; when run, it logs a warning whose text ends
 * with the message, then hands the code and message to insChiSignature.mecBitmap.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

class FailureTask implements Runnable {
    final String message;
    final int    code;

    FailureTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.logWarning(StringDecoder.decodeString(new byte[]{}, (byte) 84, new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) 84, new byte[]{}) + message);
        insChiSignature.mecBitmap(code, message);
    }
}

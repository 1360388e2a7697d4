/*
 * Runnable holding an error code and payload: run logs a warning ending with the payload, then
 * hands code and payload to insChiSignature.procedureCopyMemberwise.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ErrorResultTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logWarning(
                StringDecoder.decodeMiddle(new byte[]{}, (byte) 84, new byte[]{}),
                StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 84) + payload
        );
        insChiSignature.procedureCopyMemberwise(code, payload);
    }

    final String payload;
    final int code;

    ErrorResultTask(String payload, int code) {
        this.payload = payload;
        this.code = code;
    }
}

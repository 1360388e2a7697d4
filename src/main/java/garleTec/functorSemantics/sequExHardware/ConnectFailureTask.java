/*
 * Runnable carrying a code and payload: run logs a warning with the payload appended to
 * StringDecoder text, then passes code and payload to insChiSignature.membPaiContainment.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ConnectFailureTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logWarning(
                StringDecoder.decodeMiddle(new byte[]{}, (byte) 84, new byte[]{}),
                StringDecoder.decodeLeading((byte) 84, new byte[]{}, new byte[]{}) + payload
        );
        insChiSignature.membPaiContainment(code, payload);
    }

    final String payload;
    final int code;

    ConnectFailureTask(String payload, int code) {
        this.payload = payload;
        this.code = code;
    }
}

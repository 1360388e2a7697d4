/*
 * Runnable that calls insChiSignature.preOrdinary between two warning logs whose tags and messages
 * come from StringDecoder, so the log marks the points before and after that call.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class DisconnectedTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logWarning(
                StringDecoder.decodeMiddle(new byte[]{}, (byte) 84, new byte[]{}),
                StringDecoder.decodeMiddle(new byte[]{}, (byte) 84, new byte[]{})
        );
        insChiSignature.preOrdinary();
        AppLogger.logWarning(
                StringDecoder.decodeMiddle(new byte[]{}, (byte) 84, new byte[]{}),
                StringDecoder.decodeMiddle(new byte[]{}, (byte) 84, new byte[]{})
        );
    }
}

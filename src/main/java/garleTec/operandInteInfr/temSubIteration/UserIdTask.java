/*
 * Runnable that publishes a user id key: it logs the key at error level, hands it to
 * AnalyticsDispatcher.dispatchUserId, and then reports it with a StringDecoder value through
 * ReportManager.reportPair.
 */
package garleTec.operandInteInfr.temSubIteration;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsDispatcher;

import app.strings.StringDecoder;

class UserIdTask implements Runnable {
    final String key;

    UserIdTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        AppLogger.logError(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -26, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -26, new byte[]{}) + key);

        // This call is not guarded, so an exception here ends run before reportPair; only the
        // reportPair call has a catch, which logs the message.
        AnalyticsDispatcher.dispatchUserId(key);

        try {
            ReportManager.reportPair(key, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -26, new byte[]{}));
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}

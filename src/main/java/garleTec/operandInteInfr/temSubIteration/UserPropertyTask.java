/*
 * Runnable that reports a user property. ReportManager.reportPair receives the path and the value
 * prefixed with StringDecoder text, and then AnalyticsDispatcher.dispatchUserProperty receives the
 * path and value unchanged.
 */
package garleTec.operandInteInfr.temSubIteration;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsDispatcher;

import app.strings.StringDecoder;

class UserPropertyTask implements Runnable {
    final String path;
    final String value;

    UserPropertyTask(String path, String value) {
        this.path = path;
        this.value = value;
    }

    @Override
    public void run() {
        // 上报失败只记录日志，仍继续分发
        try {
            try {
                ReportManager.reportPair(path, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 76, new byte[]{}) + value);
            } catch (Exception e) {
                AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 76, new byte[]{}, new byte[]{}), e.getMessage());
            }

            // A failure in this call is caught by the outer try and logged as an error, so run
            // never throws from either step.
            AnalyticsDispatcher.dispatchUserProperty(path, value);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 76, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}

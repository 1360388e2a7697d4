/*
 * Runnable that reports a count event for a path and a numeric id to three places in turn:
 * ReportManager.reportPair with the id as text, AnalyticsDispatcher.dispatchCountEvent, and
 * ReportSink.fireTextListeners with the path alone. Each call has its own try block, so an
 * exception in one is logged as an error and the later calls still run.
 */
package garleTec.operandInteInfr.temSubIteration;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsDispatcher;
import garleTec.placementDesign.suspendSnapshotIde.adRevenue.ReportSink;

import app.strings.StringDecoder;

class CountEventTask implements Runnable {
    final String path;
    final int id;

    CountEventTask(String path, int id) {
        this.path = path;
        this.id = id;
    }

    @Override
    public void run() {
        try {
            // Concatenating with an empty string turns the int into its decimal text, so 42
            // becomes "42".
            ReportManager.reportPair(path, "" + id);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}), e.getMessage());
        }

        try {
            AnalyticsDispatcher.dispatchCountEvent(path, id);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}), e.getMessage());
        }

        try {
            ReportSink.fireTextListeners(path);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}

/*
 * Runnable that works out how long ago a key was stamped in listDataLoa.timestamps, in
 * milliseconds from System.currentTimeMillis. It reports that span to ReportManager and then to
 * AnalyticsDispatcher, logging any failure instead of throwing.
 */
package garleTec.operandInteInfr.temSubIteration;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsDispatcher;

import app.strings.StringDecoder;

class ElapsedTimeTask implements Runnable {
    final String key;

    ElapsedTimeTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        try {
            // A key absent from the map yields 0, which the check below treats as having no start
            // time.
            long startTime = listDataLoa.timestamps.getOrDefault(key, 0L);
            // 没有有效的开始时间时耗时记为 -1
            long elapsed = -1;
            // Example: a start of 1000 with the clock at 1500 gives an elapsed time of 500, while
            // a start of 0 or less leaves -1.
            if (startTime > 0 ) {
                elapsed = System.currentTimeMillis() - startTime;
            }

            try {
                ReportManager.reportPair(key, StringDecoder.decodeKeyFirst((byte) 76, new byte[]{}, new byte[]{}) + elapsed);
            } catch (Exception e) {
                AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 76, new byte[]{}, new byte[]{}), e.getMessage());
            }

            // This still runs after a ReportManager failure, because that failure is caught just
            // above.
            AnalyticsDispatcher.dispatchValueEvent(key, elapsed);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) 76, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}

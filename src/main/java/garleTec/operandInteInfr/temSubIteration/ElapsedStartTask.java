/*
 * Runnable that stamps a start time for its key in listDataLoa's shared map, reports the key with
 * a time, then dispatches an info event for it.
 */
package garleTec.operandInteInfr.temSubIteration;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsDispatcher;

import codec.StringDecoder;

class ElapsedStartTask implements Runnable {
        
        final String key;

        ElapsedStartTask(String key) {
            this.key = key;
        }

        @Override
        public void run() {
            // The reported time is read again, so it can differ slightly from the stored one.
            listDataLoa.timestamps.put(key, System.currentTimeMillis());
            try {
                ReportManager.reportPair(key, StringDecoder.decode((byte) -26,
                                new byte[]{}, new byte[]{}) + System.currentTimeMillis());
            } catch (Exception e) {
                // A reporting failure is only logged, so the dispatch below still runs.
                AppLogger.logError(StringDecoder.decode((byte) -26,
                                new byte[]{}, new byte[]{}), e.getMessage());
            }
            AnalyticsDispatcher.dispatchInfo(key);
        }
        
    }

/*
 * Runnable that records a named error: it logs the name, sends it to
 * AnalyticsDispatcher.dispatchError, and then passes it with a StringDecoder value to
 * ReportManager.reportPair.
 */
package garleTec.operandInteInfr.temSubIteration;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsDispatcher;

import codec.StringDecoder;

class ErrorEventTask implements Runnable {
        
        final String name;

        ErrorEventTask(String name) {
            this.name = name;
        }

        @Override
        public void run() {
            AppLogger.logError(StringDecoder.decodeText(new byte[]{}, (byte) -26,
                            new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -26) + name);
            // This call sits outside any try block, so an exception here leaves run and skips
            // reportPair; only reportPair failures are caught and logged.
            AnalyticsDispatcher.dispatchError(name);
            try {
                ReportManager.reportPair(name,
                                                        StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -26));
            } catch (Exception e) {
                AppLogger.logError(StringDecoder.decode((byte) -26, new byte[]{},
                                new byte[]{}), e.getMessage());
            }
        }
    }

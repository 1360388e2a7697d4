package garleTec.operandInteInfr.temSubIteration;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import app.platform.sdk.analytics.AdapterHub;
import garleTec.placementDesign.suspendSnapshotIde.adRevenue.EventDispatcher;

import app.strings.StringDecoder;

class PathCleanupTask implements Runnable {
    final String path;
    final int id;

    PathCleanupTask(String path, int id) {
        this.path = path;
        this.id = id;
    }

    @Override
    public void run() {
        try {
            ReportManager.reportPair(path, "" + id);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}), e.getMessage());
        }

        try {
            AdapterHub.dispatchCode(path, id);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}), e.getMessage());
        }

        try {
            EventDispatcher.fireTextListeners(path);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}

/*
 * Runnable that records a name/value pair for an activity. It hands the activity to
 * listDataLoa.initActivity, logs the pair, reports it through ReportManager and then dispatches it
 * through AnalyticsDispatcher. Last, it notifies ReportSink text listeners with the name.
 * Reporting and dispatch failures are caught and logged, so the listener call at the end still
 * runs.
 */
package garleTec.operandInteInfr.temSubIteration;

import android.app.Activity;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsDispatcher;
import garleTec.placementDesign.suspendSnapshotIde.adRevenue.ReportSink;

import app.strings.StringDecoder;

class ActivityLinkTask implements Runnable {
    final Activity activity;
    final String name;
    final String value;

    ActivityLinkTask(Activity activity, String name, String value) {
        this.activity = activity;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        // This call sits outside both try blocks, so an exception here ends run before anything is
        // reported or any listener is notified.
        listDataLoa.initActivity(activity);

        AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -26),
                StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}) + name + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -26, new byte[]{}) + value);

        // 上报失败只记录日志，仍继续分发
        try {
            try {
                ReportManager.reportPair(name, value);
            } catch (Exception e) {
                AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}), e.getMessage());
            }

            AnalyticsDispatcher.dispatchMessageEvent(name, value);
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}), e.getMessage());
        }

        // Listeners get the name even when both reporting and dispatch fail.
        ReportSink.fireTextListeners(name);
    }
}

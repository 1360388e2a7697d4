/*
 * Runnable that logs an info line, then forwards its activity to
 * AnalyticsDispatcher.dispatchActivityResumed; it has no exception handling, so a throw from
 * either call escapes run.
 */
package garleTec.operandInteInfr.temSubIteration;

import android.app.Activity;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsDispatcher;

import app.strings.StringDecoder;

class ResumeEventTask implements Runnable {
    final Activity activity;

    ResumeEventTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -26, new byte[]{}));

        AnalyticsDispatcher.dispatchActivityResumed(activity);
    }
}

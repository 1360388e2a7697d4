/*
 * Runnable that logs an info line and then forwards its activity to
 * AnalyticsDispatcher.dispatchActivityPaused; it catches nothing, so an exception from either call
 * leaves run.
 */
package garleTec.operandInteInfr.temSubIteration;

import android.app.Activity;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsDispatcher;

import codec.StringDecoder;

class PauseEventTask implements Runnable {

        final Activity activity;

        PauseEventTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            AppLogger.logInfo(StringDecoder.decode((byte) -26, 
                            new byte[]{}, new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -26));
            AnalyticsDispatcher.dispatchActivityPaused(activity);
        }
    }

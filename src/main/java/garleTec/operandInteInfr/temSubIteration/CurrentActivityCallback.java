/*
 * Cleanup callback that asks projOverride for the current activity and, if there is one, sends an
 * activity-created event for it to AnalyticsDispatcher.
 */
package garleTec.operandInteInfr.temSubIteration;

import android.app.Activity;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.depvufco.exitutil.CleanupCallback;
import garleTec.placementDesign.suspendSnapshotIde.analytics.AnalyticsDispatcher;

import solraLin.clonPse.chainLockRes.projOverride;

import app.strings.StringDecoder;

class CurrentActivityCallback implements CleanupCallback {
        @Override
        public void cleanup() {
            Activity currentActivity = projOverride.getCurrentActivity();
            // With no current activity the callback only logs and returns, so no event is
            // dispatched on that path.
            if (currentActivity == null) {
                AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}));
                return;
            }
            AnalyticsDispatcher.dispatchActivityCreated(currentActivity);
        }
    }

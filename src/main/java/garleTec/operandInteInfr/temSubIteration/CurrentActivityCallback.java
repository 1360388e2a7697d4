package garleTec.operandInteInfr.temSubIteration;

import android.app.Activity;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.depvufco.exitutil.CleanupCallback;
import app.platform.sdk.analytics.AdapterHub;

import app.host.lifecycle.tracking.ActivityTracker;

import app.strings.StringDecoder;

class CurrentActivityCallback implements CleanupCallback {
        @Override
        public void cleanup() {
            Activity currentActivity = ActivityTracker.getCurrentActivity();
            if (currentActivity == null) {
                AppLogger.logError(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}));
                return;
            }
            AdapterHub.dispatchActivityCreated(currentActivity);
        }
    }

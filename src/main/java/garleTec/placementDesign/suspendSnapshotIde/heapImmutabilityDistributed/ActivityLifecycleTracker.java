/*
 * Observes every activity lifecycle transition for the app. Each callback writes an info log
 * tagged with the application's class name. Only when the application reports that it is the main
 * process does a callback also send report events to ReportManager around its own work. Creation
 * and destruction keep ActivityStackManager in step by pushing and removing the activity, so an
 * activity created before this tracker is registered is never pushed. Resume stores the activity
 * in the shared static ProcessAwareApplication.resumedActivity and forwards it to
 * AttributionTracker, while start, pause and stop feed ReportManager's matching track calls.
 */
package garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.depvufco.exitutil.ActivityStackManager;
import garleTec.placementDesign.suspendSnapshotIde.ActivitySetup;
import garleTec.placementDesign.suspendSnapshotIde.adRevenue.AttributionTracker;

import strings.StringDecoder;

class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The owning application supplies the process check, the log tag and the context for report
     * events; the field is final, so every callback reads the same instance.
     */
    final ProcessAwareApplication application;

    ActivityLifecycleTracker(ProcessAwareApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The process check repeats in every callback, so secondary processes still log locally
        // but never send anything to ReportManager.
        if (application.isMainProcess) {
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}));
        }
        AppLogger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.decodeFrom((byte) 102, new byte[]{}, new byte[]{}) + activity);
        // The activity is pushed before ActivitySetup.apply runs, so the setup code sees the new
        // activity already on the stack.
        ActivityStackManager.getInstance().push(activity);
        // Setup runs only on creation; an activity that Android recreates, for example after a
        // configuration change, gets a fresh onActivityCreated and is set up again.
        ActivitySetup.apply(activity);
        if (application.isMainProcess) {
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeFrom((byte) 102, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (application.isMainProcess) {
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}));
        }
        AppLogger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}) + activity);
        // Removal mirrors the push in onActivityCreated and happens before the closing report
        // event, so anything that event triggers sees the stack without this activity.
        ActivityStackManager.getInstance().remove(activity);
        // FLAG_KEEP_SCREEN_ON
        activity.getWindow().clearFlags(0x80);
        if (application.isMainProcess) {
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeFrom((byte) 102, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (application.isMainProcess) {
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}));
        }
        AppLogger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.decodeFrom((byte) 102, new byte[]{}, new byte[]{}) + activity);
        // Pause tracking sits between the log and the closing event, so ReportManager receives
        // trackPause before the second event of this transition.
        if (application.isMainProcess) {
            ReportManager.getInstance().trackPause(activity.getLocalClassName());
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (application.isMainProcess) {
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}));
        }
        AppLogger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 102) + activity);
        if (application.isMainProcess) {
            // The field is set only in the main process and is not cleared by any callback here,
            // so it keeps the last resumed activity until another one resumes.
            ProcessAwareApplication.resumedActivity = activity;
            AttributionTracker.onResume(activity);
            ReportManager.getInstance().trackResume(activity.getLocalClassName());
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 102));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Unlike the other callbacks, saving state logs first and sends a single report event
        // afterwards, with no event before the log.
        AppLogger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}) + activity);
        if (application.isMainProcess) {
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeFrom((byte) 102, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (application.isMainProcess) {
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 102));
        }
        AppLogger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 102) + activity);
        // Start, like pause and stop, calls its track method between two report events, which
        // gives ReportManager a bracketed sequence for each transition.
        if (application.isMainProcess) {
            ReportManager.getInstance().trackStart(activity.getLocalClassName());
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 102));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (application.isMainProcess) {
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}));
        }
        AppLogger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 102) + activity);
        if (application.isMainProcess) {
            ReportManager.getInstance().trackStop(activity.getLocalClassName());
            ReportManager.getInstance().logEvent(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}));
        }
    }
}

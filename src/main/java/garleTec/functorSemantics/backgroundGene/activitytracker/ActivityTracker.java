/*
 * Keeps a weak handle on the latest created activity whose local class name is in
 * trackedActivities, and finishes it on request after a short delay. Lifecycle callbacks set
 * activityRef and the destroyed flag, while the constructor registers a ForegroundListener that
 * flips inForeground from bus messages. scheduleFinish posts a FinishActivityTask only while
 * inForeground is true, and the task checks the reference and flag again when it runs.
 */
package garleTec.functorSemantics.backgroundGene.activitytracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import common.core.ui.listener.FinishListener;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.rangSpecializationNamespace.MessageBus;

import decoding.StringDecoder;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Delay in milliseconds before the posted finish task runs.
     */
    private static final long DELAY_MS = 100;
    /**
     * Weak, so the tracker does not keep a tracked activity alive; its holder is cleared on every
     * activity creation.
     */
    WeakReference<Activity> activityRef;
    boolean destroyed = false;
    boolean inForeground = false;
    private String[] trackedActivities = new String[]{};

    private static final String TAG = ActivityTracker.class.getName();

    public static ActivityTracker getInstance() { return TrackerHolder.INSTANCE; }

    private void logMessage( String message ) {
        AppLogger.debug(TAG, message);
    }

    public void scheduleFinish(FinishListener l, boolean focused) {
        logMessage((StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34)) + (activityRef)
                + (StringDecoder.decode(new byte[]{}, (byte) -34, new byte[]{})) + (inForeground));
        // A request made while not in the foreground is dropped, not queued.
        if (!inForeground) return;

        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread.
        new Handler().postDelayed( new FinishActivityTask(this, l, focused), DELAY_MS);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        logMessage((StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -34)) + (activity.getLocalClassName()));
        // Any creation clears the reference first, so once an untracked activity is created there
        // is nothing left to finish.
        activityRef = null;
        if (Arrays.asList(trackedActivities).contains(activity.getLocalClassName())) {
            logMessage((StringDecoder.decode(new byte[]{}, (byte) -34, new byte[]{})) + (activity.getLocalClassName()));
            activityRef = new WeakReference<>(activity);
            destroyed = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (Arrays.asList(trackedActivities).contains(activity.getLocalClassName())) {
            // Only the flag is set; activityRef stays until the next creation, and the task reads
            // this flag before finishing.
            logMessage(activity.getLocalClassName() + (StringDecoder.decode((byte) -34, new byte[]{}, new byte[]{})));
            destroyed = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logMessage( activity.getLocalClassName() + (StringDecoder.decode(new byte[]{}, (byte) -34, new byte[]{})) );
    }

    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    ActivityTracker() { MessageBus.getInstance().addListener(new ForegroundListener(this));
    }
}

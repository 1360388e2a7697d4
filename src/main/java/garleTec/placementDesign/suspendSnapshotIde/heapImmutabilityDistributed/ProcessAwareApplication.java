/*
 * Sets the static instance in onCreate, so getAppContext returns null before then. It records
 * whether this is the main process and registers the activity tracker before starting attribution.
 */
package garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import buildconfig.BuildInfo;
import garleTec.placementDesign.suspendSnapshotIde.adRevenue.AttributionTracker;

/** The program's Application: keeps itself and the resumed activity for the static helpers. */
public class ProcessAwareApplication extends Application {
    static Activity resumedActivity;
    private static ProcessAwareApplication instance;
    final String className = getClass().getSimpleName();
    boolean isMainProcess;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // True when the process name equals the package name, as for the default process; a
        // process declared as :remote is named pkg:remote.
        isMainProcess = getPackageName().equals(getProcessName());
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        AttributionTracker.init(this, BuildInfo.DEBUG);
    }

    public static Context getAppContext() {
        return instance;
    }
}

/*
 * Static hook points for activity creation, resumption and destruction; each body is empty here,
 * so calls have no effect.
 */
package garleTec.placementDesign.suspendSnapshotIde.hooks;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycleHooks {
    
    private static final String logTag = "";
    
    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
    
    
    public static void onActivityResumed(Activity activity) {
    }
    
    public static void onActivityDestroyed(Activity activity) {
    }
    
}

/*
 * Runnable that removes FLAG_KEEP_SCREEN_ON from one activity's window; clearKeepScreenOn posts
 * one for each tracked activity to that activity's UI thread.
 */
package garleTec.functorSemantics.depvufco.exitutil;

import android.app.Activity;
import android.view.WindowManager;

class ClearKeepScreenOnTask implements Runnable {
    ClearKeepScreenOnTask(final ActivityStackManager manager, final Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Lets the display sleep again as usual while this window shows.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    final ActivityStackManager manager;
    final Activity activity;
}

/*
 * Runnable that adds FLAG_KEEP_SCREEN_ON to one activity's window; addKeepScreenOn posts one to
 * that activity's UI thread.
 */
package garleTec.functorSemantics.depvufco.exitutil;

import android.app.Activity;
import android.view.WindowManager;

class SetKeepScreenOnTask implements Runnable {
    SetKeepScreenOnTask(final ActivityStackManager manager, final Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Keeps the display awake while this window is visible.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    final ActivityStackManager manager;
    final Activity activity;
}

/*
 * Runnable that, when run on the main looper, passes its stored activity to the target plugin's
 * onActivityAttached.
 */
package app.ads.popup;

import android.app.Activity;

class ActivityResumeTask implements Runnable {
    final AppEntry target;
    final Activity activity;

    ActivityResumeTask(AppEntry target, Activity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void run() {
        target.onActivityAttached(activity);
    }
}

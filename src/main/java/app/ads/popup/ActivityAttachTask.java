/*
 * Runnable that holds an activity until it runs and then passes that activity to the manager's
 * startLoad.
 */
package app.ads.popup;

import android.app.Activity;

class ActivityAttachTask implements  Runnable{

    final AppEntry manager;
    final Activity activity;

    ActivityAttachTask(AppEntry manager, Activity activity){
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        manager.startLoad(activity);
    }
}

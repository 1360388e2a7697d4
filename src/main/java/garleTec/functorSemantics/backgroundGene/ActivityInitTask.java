/*
 * Defers handing its activity to the shared AdFacade controller's initPlatforms until the task is
 * run.
 */
package garleTec.functorSemantics.backgroundGene;

import android.app.Activity;

class ActivityInitTask implements Runnable {
    final Activity activity;

    ActivityInitTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdFacade.controller.initPlatforms(activity);
    }
}

/*
 * Defers handing its activity to the shared AdFacade controller's refreshPlatforms until the task
 * is run.
 */
package garleTec.functorSemantics.backgroundGene;

import android.app.Activity;

class ActivityRefreshTask implements Runnable {
    final Activity activity;

    ActivityRefreshTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdFacade.controller.refreshPlatforms(activity);
    }
}

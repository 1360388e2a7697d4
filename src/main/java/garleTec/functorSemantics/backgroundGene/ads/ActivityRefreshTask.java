package garleTec.functorSemantics.backgroundGene.ads;

import android.app.Activity;

/** After a resume: prepares the plugins on the resumed activity. */
class ActivityRefreshTask implements Runnable {
    final CooldownManager manager;
    final Activity activity;

    ActivityRefreshTask(CooldownManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        manager.startSession(activity);
    }
}

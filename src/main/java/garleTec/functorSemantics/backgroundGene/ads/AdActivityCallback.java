package garleTec.functorSemantics.backgroundGene.ads;

import android.app.Activity;

/** What the platform layer calls back on the ad manager for the host activity. */
class AdActivityCallback {
    final AdManager manager;
    final Activity activity;

    AdActivityCallback(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}

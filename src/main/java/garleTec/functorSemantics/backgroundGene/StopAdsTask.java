/*
 * Runnable that asks AdFacade.controller to stop ads for one placement and type on an activity.
 */
package garleTec.functorSemantics.backgroundGene;

import android.app.Activity;

class StopAdsTask implements Runnable {
    final Activity activity;
    final int placementId;
    final int adType;

    StopAdsTask(Activity activity, int placementId, int adType) {
        this.activity = activity;
        this.placementId = placementId;
        this.adType = adType;
    }

    @Override
    public void run() {
        // Placement 1 and type 1 arrive at the controller as 0 and 0.
        AdFacade.controller.stopAds(activity, placementId - 1, adType - 1);
    }
}

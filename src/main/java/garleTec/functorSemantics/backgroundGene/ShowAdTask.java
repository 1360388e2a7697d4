/*
 * Runnable that shows an ad through AdFacade.controller with an empty reward text; callers pass
 * placement and type numbers starting at 1.
 */
package garleTec.functorSemantics.backgroundGene;

import android.app.Activity;

class ShowAdTask implements Runnable {
    final Activity activity;
    final int placementId;
    final int adType;

    ShowAdTask(Activity activity, int placementId, int adType) {
        this.activity = activity;
        this.placementId = placementId;
        this.adType = adType;
    }

    @Override
    public void run() {
        // Both numbers are shifted down by one, so placement 1 reaches the controller as 0.
        AdFacade.controller.showAd(activity, placementId - 1, adType - 1, "", false);
    }
}

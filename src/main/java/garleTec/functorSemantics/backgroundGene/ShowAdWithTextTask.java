/*
 * Runnable that shows an ad with a reward text through AdFacade.controller, holding the request's
 * values until it runs.
 */
package garleTec.functorSemantics.backgroundGene;

import android.app.Activity;

class ShowAdWithTextTask implements Runnable{
    final String rewardText;
    final Activity activity;
    final int placementId;
    final int adType;
    ShowAdWithTextTask(Activity activity, int placementId, int adType, String rewardText){
        this.activity = activity;
        this.placementId = placementId;
        this.adType = adType;
        this.rewardText = rewardText;
    }
    @Override
    public void run() {
        // As in ShowAdTask, placement and type are lowered by one, so placement 1 and type 1 reach
        // the controller as 0 and 0.
        AdFacade.controller.showAd(activity, this.placementId - 1, this.adType - 1, rewardText, false);
    }
}

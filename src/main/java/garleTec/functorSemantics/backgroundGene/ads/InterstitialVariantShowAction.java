/*
 * Holds one interstitial-variant request's placement, completion-tracking flag, reward text and
 * activity until a plugin is chosen, then passes them to AdManager.showOnPlatform with ad type 7.
 */
package garleTec.functorSemantics.backgroundGene.ads;

import android.app.Activity;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.backgroundGene.NoOpConsumer;
import garleTec.placementDesign.suspendSnapshotIde.config.AdConfig;

/** Shows the chosen plugin's interstitial variant (type 7). */
class InterstitialVariantShowAction extends NoOpConsumer {
    final int placementId;
    final boolean completionTracking;
    final String rewardText;
    final Activity activity;

    InterstitialVariantShowAction(int placementId, boolean completionTracking, String rewardText, Activity activity) {
        this.placementId = placementId;
        this.completionTracking = completionTracking;
        this.rewardText = rewardText;
        this.activity = activity;
    }

    @Override
    public void accept(AppEntry ad) {
        // AdConfig.isMarkInterstitial is read when a plugin is accepted, not when the action is
        // built, so a change to the config in between takes effect.
        AdManager.showOnPlatform(ad, placementId, completionTracking, rewardText, activity, 7, AdConfig.isMarkInterstitial());
    }
}

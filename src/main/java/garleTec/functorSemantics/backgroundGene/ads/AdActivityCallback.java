package garleTec.functorSemantics.backgroundGene.ads;

import android.app.Activity;

import app.ads.popup.AppEntry;

import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;

/**
 * What the platform layer calls back on the ad manager for the host activity: the game's completion
 * callback, which tells the game's ad receiver that an ad request has ended.
 */
class AdActivityCallback implements AppEntry.CompletionCallback {
    /** The game object that hears the end of an ad request, and its methods. */
    static final String RECEIVER = "AdReceiver";
    static final String ON_COMPLETE = "OnAdComplete";
    static final String ON_STOP_LOADING = "OnAdStopLoading";

    final AdManager manager;
    final Activity activity;

    AdActivityCallback(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        benMuRefe.showMessage(RECEIVER, ON_COMPLETE);
    }

    @Override
    public void stopLoading() {
        benMuRefe.showMessage(RECEIVER, ON_STOP_LOADING);
    }
}

/*
 * Consumer that hands each AppEntry it receives to AdManager.showOnPlatform, along with the mode,
 * force flag, message and activity captured at construction.
 */
package garleTec.functorSemantics.backgroundGene.ads;

import android.app.Activity;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.backgroundGene.NoOpConsumer;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

class DispatchConsumer extends NoOpConsumer {
    final boolean force;
    final String message;
    final Activity activity;
    final int mode;

    DispatchConsumer(int mode, boolean force, String message, Activity activity) {
        this.mode= mode;
        this.force = force;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void accept(AppEntry ad) {
        // The flag is read from remote config on each accept, so entries consumed later see any
        // change.
        Boolean isGdpx = RemoteConfig.isFlag64();
        AdManager.showOnPlatform(ad, mode, force, message, activity, 2, isGdpx);
    }
}

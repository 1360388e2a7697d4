package garleTec.functorSemantics.backgroundGene;

import garleTec.placementDesign.suspendSnapshotIde.infiniteMult.Completable;

/** Once the remote config is ready: brings the ad sessions up on the bound activity. */
class StateReporter implements Completable {
    @Override
    public void onComplete() {
        if (generateSmImme.currentActivity != null) {
            devRange.initialize(generateSmImme.currentActivity);
        }
    }
}

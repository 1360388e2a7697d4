package garleTec.functorSemantics.backgroundGene;

import garleTec.placementDesign.suspendSnapshotIde.infiniteMult.Completable;

/** Once the remote config is ready: brings the ad sessions up on the bound activity. */
class StateReporter implements Completable {
    @Override
    public void onComplete() {
        if (PluginRegistry.currentActivity != null) {
            devRange.initialize(PluginRegistry.currentActivity);
        }
    }
}

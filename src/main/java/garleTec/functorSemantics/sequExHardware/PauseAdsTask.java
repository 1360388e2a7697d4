/*
 * Runnable queued from LaunchActivity.onPause, before super.onPause, that calls devRange.pauseAll.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.backgroundGene.devRange;

class PauseAdsTask implements Runnable {
    @Override
    public void run() {
        devRange.pauseAll();
    }

    final LaunchActivity owner;

    PauseAdsTask(LaunchActivity owner) {
        this.owner = owner;
    }
}

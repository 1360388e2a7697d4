/*
 * Runnable queued from LaunchActivity.onDestroy that calls devRange.destroyAll.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.backgroundGene.devRange;

class DestroyAdsTask implements Runnable {
    final LaunchActivity owner;

    DestroyAdsTask(LaunchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        devRange.destroyAll();
    }
}

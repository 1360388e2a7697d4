package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.backgroundGene.devRange;

class RangeRefreshTask implements Runnable {
    final LaunchActivity owner;

    RangeRefreshTask(LaunchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        devRange.destroyAll();
    }
}

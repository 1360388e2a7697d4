package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.backgroundGene.devRange;

class DevRangeTask implements Runnable {
    @Override
    public void run() {
        devRange.pauseAll();
    }

    final LaunchActivity owner;

    DevRangeTask(LaunchActivity owner) {
        this.owner = owner;
    }
}

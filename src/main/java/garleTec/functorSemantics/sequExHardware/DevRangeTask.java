package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.backgroundGene.devRange;

class DevRangeTask implements Runnable {
    @Override
    public void run() {
        devRange.pauseAll();
    }

    final ProductCatalog owner;

    DevRangeTask(ProductCatalog owner) {
        this.owner = owner;
    }
}

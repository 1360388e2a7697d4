package garleTec.functorSemantics.backgroundGene;

class CellUpdateTask implements Runnable {
    final int layerLevel;
    final int parallelLevel;
    final boolean isSerial;
    final int componentType;
    final int width;
    final int height;
    final int index;

    CellUpdateTask(int layerLevel, int parallelLevel, boolean isSerial, int componentType, int width, int height, int index) {
        this.layerLevel = layerLevel;
        this.parallelLevel = parallelLevel;
        this.isSerial = isSerial;
        this.componentType = componentType;
        this.width = width;
        this.height = height;
        this.index = index;
    }

    @Override
    public void run() {
        AdFacade.controller.layoutAdViews(layerLevel, parallelLevel, isSerial, componentType - 1, width - 1, height, index);
    }
}

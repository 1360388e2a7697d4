package garleTec.functorSemantics.sequExHardware;

class DelegatingTask implements Runnable {
    final ProductCatalog owner;

    DelegatingTask(ProductCatalog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.restartSession();
    }
}

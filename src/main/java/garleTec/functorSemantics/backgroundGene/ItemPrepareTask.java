/*
 * Defers a call to the given SplashAdManager's start until the task is run.
 */
package garleTec.functorSemantics.backgroundGene;

class ItemPrepareTask implements Runnable {
    final SplashAdManager manager;

    ItemPrepareTask(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.start();
    }
}

package garleTec.functorSemantics.backgroundGene;

/** On shutdown: destroys every plugin. */
class ShutdownListener implements Runnable {
    @Override
    public void run() {
        devRange.destroyAll();
    }
}

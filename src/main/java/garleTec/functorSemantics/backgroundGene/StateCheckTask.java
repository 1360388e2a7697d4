package garleTec.functorSemantics.backgroundGene;

/** Flushes the pending report through CacheFlushTask. */
class StateCheckTask implements Runnable {
    @Override
    public void run() {
        new CacheFlushTask(this).run();
    }
}

package garleTec.functorSemantics.backgroundGene;

/** Drops the experiment's scores: the ranking is cleared and the plugins wait for new ones. */
class ExpQueue implements Runnable {
    @Override
    public void run() {
        devRange.scheduleRelease();
    }
}

package garleTec.functorSemantics.backgroundGene;

/** A main-thread turn that does nothing (the game waits for it to pass). */
class NoOpTask implements Runnable {
    @Override
    public void run() {
    }
}

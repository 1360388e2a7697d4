package garleTec.functorSemantics.backgroundGene;

/** Clears the interstitial facade's state. */
class ResetStateTask implements Runnable {
    @Override
    public void run() {
        tagSignalHan.reset();
    }
}

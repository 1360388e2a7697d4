package garleTec.functorSemantics.backgroundGene;

/** The delayed retry of an interstitial request that came before its delay had passed. */
class ResetBuildTask implements Runnable {
    @Override
    public void run() {
        tagSignalHan.scheduled = false;
        tagSignalHan.pendingRun = false;
        tagSignalHan.startLaunch(false);
    }
}

/*
 * Calls relCont.refreshConnected and then posts itself again on relCont.handler after
 * REFRESH_INTERVAL_MS, so it repeats until that handler's callbacks are removed.
 */
package garleTec.placementDesign.suspendSnapshotIde.cusModeling;

class RefreshTask implements Runnable {
    @Override
    public void run() {
        relCont.refreshConnected();
        relCont.handler.postDelayed(this, relCont.REFRESH_INTERVAL_MS);
    }
}

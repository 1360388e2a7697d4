package garleTec.functorSemantics.backgroundGene;

import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;

/**
 * Runnable that calls refresh on the shared ReportManager instance. The StateCheckTask passed to
 * it is kept in owner.
 */
class CacheFlushTask implements Runnable{
    final StateCheckTask owner;
    CacheFlushTask(StateCheckTask stateCheckTask){
        owner = stateCheckTask;
    }
    @Override
    public void run() {
        ReportManager.getInstance().refresh();
    }
}

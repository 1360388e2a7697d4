package garleTec.functorSemantics.backgroundGene;

import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;
import garleTec.placementDesign.suspendSnapshotIde.PairCallback;

/**
 * PairCallback that passes each result and oid straight to RemoteConfig.putCached.
 */
class LoggerAdapter implements PairCallback {
    @Override
    public void handleResult(String result, String oid) {
        RemoteConfig.putCached(result, oid);
    }
}

package garleTec.functorSemantics.backgroundGene;

import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;
import garleTec.placementDesign.suspendSnapshotIde.EventListener;

class LoggerAdapter implements EventListener {
    @Override
    public void handleResult(String result, String oid) {
        RemoteConfig.putCached(result, oid);
    }
}

package garleTec.placementDesign.suspendSnapshotIde.download.task;

import garleTec.placementDesign.suspendSnapshotIde.http.download.result.TypedResult;

class NullValueResult extends TypedResult {

    final StringConverter host;

    NullValueResult(StringConverter host, Object value) {
        super(value);
        this.host = host;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String describe() {
        return null;
    }
}

/*
 * TypedResult that passes the given value to its parent's constructor and keeps the
 * StringResultFactory it is given. It reports itself valid every time and gives a null
 * description.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import garleTec.placementDesign.suspendSnapshotIde.http.download.result.StringResultFactory;
import garleTec.placementDesign.suspendSnapshotIde.http.download.result.TypedResult;

class NullValueResult extends TypedResult {

    final StringResultFactory host;

    NullValueResult(StringResultFactory host, Object value) {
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

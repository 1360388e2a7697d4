/*
 * Result that holds the raw string unchanged and keeps a link to the factory that built it. It
 * always reports itself valid, so callers never reject it, and its description is null, so callers
 * must not assume there is text to show.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download.result;

class StringResult extends TypedResult<String> {

    final StringResultFactory owner;

    StringResult(StringResultFactory owner, String value) {
        super(value);
        this.owner = owner;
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

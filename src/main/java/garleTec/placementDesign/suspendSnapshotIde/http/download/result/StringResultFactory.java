/*
 * Factory that wraps the raw string in a StringResult as is, without any parsing, so a null input
 * gives a result whose value is null.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download.result;

public class StringResultFactory extends ResultFactory {
    @Override public TypedResult<String> resolve(String raw) throws Exception {
        return new StringResult(this, raw);
    }
}

/*
 * Base for converters that turn a raw response string into a typed result and may throw while
 * doing so.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download.result;

public abstract class ResultFactory {
    public abstract TypedResult resolve(String raw) throws Exception;
}

/*
 * Static hook for reporting a Throwable; the body is empty, so calls do nothing.
 */
package garleTec.placementDesign.suspendSnapshotIde.hooks;

public class ErrorReporter {
    
    public static final String logTag = "";

    public static void reportError(Throwable throwable) {
    }

}

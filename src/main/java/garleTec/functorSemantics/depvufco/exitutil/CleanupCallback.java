/*
 * Hook run by ActivityStackManager.runCleanupCallbacks, which exit calls before it kills
 * processes.
 */
package garleTec.functorSemantics.depvufco.exitutil;

public interface CleanupCallback {
    void cleanup();
}

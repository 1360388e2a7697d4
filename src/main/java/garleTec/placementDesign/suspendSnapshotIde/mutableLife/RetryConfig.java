/*
 * Plain mutable holder of four int settings and a string tag.
 */
package garleTec.placementDesign.suspendSnapshotIde.mutableLife;

public class RetryConfig {
    public int retryCount;
    public int timeoutMs;
    public int priority;
    public String tag;
    public int level;
}

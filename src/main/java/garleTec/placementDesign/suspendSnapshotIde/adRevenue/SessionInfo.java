/*
 * Plain mutable holder of three string fields, all null until assigned.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

public class SessionInfo {
    public String sessionId;
    public String sessionName;
    public String sessionToken;
}

/*
 * Declares an empty final class with no members, fields or behavior.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

public final class AdRevenueHelperOne {}

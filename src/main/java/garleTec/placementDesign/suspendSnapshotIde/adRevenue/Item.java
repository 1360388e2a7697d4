/*
 * Plain mutable record with five string fields and a double revenue amount that defaults to 0.0.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

public class Item {
    public String type;
    public String adUnitId;
    public String network;
    public String adFormat;
    public String currency;
    public double revenue;
}

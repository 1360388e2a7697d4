package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

public class Item {
    public String itemId;
    public String name;
    public String category;
    public String title;
    public double price;
    public Object payload;
}

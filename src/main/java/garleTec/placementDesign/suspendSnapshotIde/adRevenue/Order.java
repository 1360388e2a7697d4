package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

public class Order {
    public String orderId;
    public double amount;
    public String currency;
    public String productId;
    public String productName;
}

/*
 * Mutable record that TransactionConsumer takes in; unitPrice is a boxed Double, so it can be
 * null.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

public class Order {
    public String productName;
    public String purchaseData;
    public String dataSignature;
    public Double unitPrice;
    public String currencyCode;
}

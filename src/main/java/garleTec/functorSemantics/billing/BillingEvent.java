package garleTec.functorSemantics.billing;

/**
 * What went wrong in the billing client, as told to each BillingCallback.
 */
public enum BillingEvent {
    DISCONNECTED,
    SETUP_FAILED,
    PURCHASE_FAILED,
    PURCHASE_FLOW_FAILED,
    CONSUME_PURCHASE,
    ACKNOWLEDGE_FAILED,
    QUERY_PURCHASES,
    QUERY_PRODUCT_DETAILS,
    CLIENT_UNAVAILABLE
}

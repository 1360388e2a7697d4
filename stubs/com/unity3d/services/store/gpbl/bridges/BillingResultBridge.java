// Stand-in for Unity Ads' store bridge over a Play Billing BillingResult.
package com.unity3d.services.store.gpbl.bridges;

import com.android.billingclient.api.BillingResult;

public class BillingResultBridge {
    private final BillingResult result;

    public BillingResultBridge(BillingResult result) {
        this.result = result;
    }

    public int getResponseCode() {
        return result.getResponseCode();
    }
}

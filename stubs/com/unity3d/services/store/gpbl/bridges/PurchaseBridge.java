// Stand-in for Unity Ads' store bridge over a Play Billing Purchase.
package com.unity3d.services.store.gpbl.bridges;

import com.android.billingclient.api.Purchase;

public class PurchaseBridge {
    private final Purchase purchase;

    public PurchaseBridge(Purchase purchase) {
        this.purchase = purchase;
    }

    public Purchase getPurchase() {
        return purchase;
    }
}

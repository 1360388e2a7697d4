// Stand-in for Unity Ads' continuation that hands SKU details to the TransactionEventManager.
package com.unity3d.ads.core.data.manager;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;
import com.unity3d.services.store.gpbl.bridges.PurchaseBridge;

import java.util.List;

public final class TransactionEventManager$onPurchasesReceived$1 {
    private TransactionEventManager$onPurchasesReceived$1() {
    }

    /** On an OK answer the purchases and their details reach the manager. */
    public static void zvuO5xlfmBte(List purchases, int retryCount, List productIds, TransactionEventManager manager,
                                    PurchaseBridge purchase, BillingResultBridge result, List details) {
        if (result.getResponseCode() == 0 && details != null) manager.onPurchasesReceived(purchases, details);
    }
}

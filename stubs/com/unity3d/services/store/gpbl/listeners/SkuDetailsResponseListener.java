// Stand-in for Unity Ads' store listener of product (SKU) details.
package com.unity3d.services.store.gpbl.listeners;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsUpdated(BillingResultBridge result, List detailsList);
}

/* Stand-in for Unity Ads' store listener (SDK internal) that IejsrGN2Q_2 implements. */
package com.unity3d.services.store.gpbl.listeners;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;

import java.util.List;

public interface SkuDetailsResponseListener {
  void onSkuDetailsUpdated(BillingResultBridge result, List detailsList);
}

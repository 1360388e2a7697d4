/*
 * Stand-in for Unity Ads' purchase-received step (SDK internal) that the sku-details listener
 * IejsrGN2Q_2 forwards to. The ads SDK's transaction reporting is not part of this program, so the
 * details it is handed end here.
 */
package com.unity3d.ads.core.data.manager;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;
import com.unity3d.services.store.gpbl.bridges.PurchaseBridge;

import java.util.List;

public final class TransactionEventManager$onPurchasesReceived$1 {
  private TransactionEventManager$onPurchasesReceived$1() {}

  public static void zvuO5xlfmBte(List purchases, int retryCount, List productIds,
      TransactionEventManager eventManager, PurchaseBridge purchase, BillingResultBridge result,
      List detailsList) {
  }
}

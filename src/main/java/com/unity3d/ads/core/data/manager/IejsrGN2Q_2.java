/*
 * A SkuDetailsResponseListener that holds five values given at construction and, when the SKU
 * details arrive, forwards them together with the billing result and the details list to
 * TransactionEventManager$onPurchasesReceived$1.zvuO5xlfmBte. It keeps no other state and does
 * nothing with the result itself, so the work done for the response depends entirely on that
 * static method.
 */
package com.unity3d.ads.core.data.manager;

import com.unity3d.services.store.gpbl.bridges.BillingResultBridge;
import com.unity3d.services.store.gpbl.bridges.PurchaseBridge;
import com.unity3d.services.store.gpbl.listeners.SkuDetailsResponseListener;

import java.util.List;

/** Listener for skuDetails. */
public final class IejsrGN2Q_2 implements SkuDetailsResponseListener {

  public final List zvuO5xlfmBte;
  public final int IejsrGN2Q;
  public final List EDhIO;
  public final TransactionEventManager qkPqawH3IQfVodd;
  public final PurchaseBridge jalnoTra;

  public IejsrGN2Q_2(
      List purchases,
      int retryCount,
      List productIds,
      TransactionEventManager eventManager,
      PurchaseBridge purchaseBridge) {
    this.zvuO5xlfmBte = purchases;
    this.IejsrGN2Q = retryCount;
    this.EDhIO = productIds;
    this.qkPqawH3IQfVodd = eventManager;
    this.jalnoTra = purchaseBridge;
  }

  @Override
  public final void onSkuDetailsUpdated(BillingResultBridge result, List detailsList) {
    // The stored values are passed first and in field order, then the callback's result and list.
    TransactionEventManager$onPurchasesReceived$1.zvuO5xlfmBte(
        zvuO5xlfmBte,
        IejsrGN2Q,
        EDhIO,
        qkPqawH3IQfVodd,
        jalnoTra,
        result,
        detailsList);
  }
}

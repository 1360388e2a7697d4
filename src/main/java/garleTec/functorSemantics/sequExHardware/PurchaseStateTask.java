/*
 * Branches on a Purchase's state. A purchased one goes to insChiSignature.handlePurchase, then a
 * ConsumePurchaseTask is posted to the dispatcher's UI thread. A pending one has its order id and
 * label recorded, text appended to the shared log buffer and an error result reported.
 */
package garleTec.functorSemantics.sequExHardware;

import com.android.billingclient.api.Purchase;

import garleTec.operandInteInfr.temSubIteration.listDataLoa;

import strings.StringDecoder;

class PurchaseStateTask implements Runnable {
  final PurchaseHandler activity;
  final Purchase purchase;
  final String orderLabel;
  final StringBuffer log;

  PurchaseStateTask(PurchaseHandler handler, Purchase purchase, String s, StringBuffer buffer) {
    activity = handler;
    this.purchase = purchase;
    orderLabel = s;
    log = buffer;
  }

  @Override
  public void run() {
    // 1 = purchased, 2 = pending
    if (purchase.getPurchaseState() == 1) {
      insChiSignature.handlePurchase(purchase);
      activity.dispatcher.runOnUiThread(new ConsumePurchaseTask(this));
    } else if (purchase.getPurchaseState() == 2) {
      listDataLoa.rangSpecializationNamespace(StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -128), purchase.getOrderId());
      listDataLoa.rangSpecializationNamespace(StringDecoder.decodeKeyed(new byte[]{}, (byte) -128, new byte[]{}), orderLabel);
      log.append(StringDecoder.decodeKeyed(new byte[]{}, (byte) -128, new byte[]{}));
      // The state code passed here is always 2, because this branch runs only for pending
      // purchases. States other than 1 and 2 reach neither branch and do nothing.
      insChiSignature.dispatchErrorResult(purchase.getPurchaseState(), StringDecoder.decodeKeyed(new byte[]{}, (byte) -128, new byte[]{}));
    }
  }
}

/*
 * On success, stores the payload in insChiSignature.lastPayload and logs it. It then asks
 * BillingManager.verifyPurchase to check the purchase token for the product with that payload,
 * with a PurchaseResponseListener built around this callback. An IOException from that call, or
 * any onError, reports code -1 with the message through insChiSignature.dispatchErrorResult.
 */
package garleTec.functorSemantics.sequExHardware;

import com.android.billingclient.api.Purchase;

import java.io.IOException;

import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.billing.StringResultCallback;
import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class PurchaseTokenCallback implements StringResultCallback {
  final PurchaseHandler activity;
  final String productId;
  final Purchase purchase;
  final String extra;

  PurchaseTokenCallback(PurchaseHandler handler, String s, Purchase purchase, String i) {
    activity = handler;
    productId = s;
    this.purchase = purchase;
    extra = i;
  }

  @Override
  public void onSuccess(String payload) {
    // The payload goes into a static field, and verifyPurchase reads that field back as its
    // argument, so a later onSuccess overwrites the value shared by earlier calls.
    insChiSignature.lastPayload = payload;
    AppLogger.logError(StringDecoder.decodeKeyed(new byte[]{}, (byte) -128, new byte[]{}), StringDecoder.decodeTail((byte) -128, new byte[]{}, new byte[]{}) + insChiSignature.lastPayload);
    try {
      BillingManager.verifyPurchase(activity.dispatcher, productId, purchase.getPurchaseToken(), insChiSignature.lastPayload, new PurchaseResponseListener(this));
    } catch (IOException e) {
      AppLogger.logError(StringDecoder.decodeKeyed(new byte[]{}, (byte) -128, new byte[]{}), e.getMessage());
      insChiSignature.dispatchErrorResult(-1, e.getMessage());
    }
  }

  @Override
  public void onError(String s) {
    AppLogger.logWarning(StringDecoder.decodeKeyed(new byte[]{}, (byte) -128, new byte[]{}), StringDecoder.decodeKeyed(new byte[]{}, (byte) -128, new byte[]{}) + s);
    insChiSignature.dispatchErrorResult(-1, s);
  }
}

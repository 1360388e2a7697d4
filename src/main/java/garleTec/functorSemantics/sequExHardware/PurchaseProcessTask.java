/*
 * When run for a billing Purchase with at least one product, logs the first product id and the tag
 * and stores the tag through BillingManager.saveString. It then passes the tag, signature, first
 * product id, order id and developer payload to insChiSignature.iteratorOverflow.
 */
package garleTec.functorSemantics.sequExHardware;

import com.android.billingclient.api.Purchase;

import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class PurchaseProcessTask implements Runnable {
  final Purchase purchase;
  final String tag;

  PurchaseProcessTask(Purchase purchase, String tag) {
    this.purchase = purchase;
    this.tag = tag;
  }

  @Override
  public void run() {
    // A purchase with an empty product list is skipped entirely, with nothing logged, saved or
    // forwarded.
    if (purchase.getProducts().size() > 0) {
      AppLogger.logError(StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}) + purchase.getProducts().get(0));
      AppLogger.logError(StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}) + tag);

      String signature = purchase.getSignature();
      String productId = purchase.getProducts().get(0);
      String orderId = purchase.getOrderId();
      String payload = purchase.getDeveloperPayload();

      BillingManager.saveString(tag);
      insChiSignature.iteratorOverflow(tag, signature, productId, orderId, payload);
    }
  }
}

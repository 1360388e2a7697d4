/*
 * Runs the same kind of product-details query as ProductDetailsRunnable but reports to all
 * observers. With no billing client, every observer gets CLIENT_UNAVAILABLE, flagged by whether
 * its productType equals callbackKey. Otherwise it logs each in-app or subscription id and builds
 * one Product per id for the type named by productType. It then sends a single async query whose
 * result goes to a ProductDetailsListener given both productType and callbackKey.
 */
package garleTec.functorSemantics.billing;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

class ProductQueryRunnable implements Runnable {
    final BillingManager billingManager;
    final String productType;
    /**
     * Matched against the observers' productType, separately from the productType field that picks
     * the id list.
     */
    final String callbackKey;
    
    ProductQueryRunnable(BillingManager billingManager, String callbackKey, String productType) {
        this.billingManager = billingManager;
        this.callbackKey = callbackKey;
        this.productType = productType;
    }
    
    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            for (BillingCallback callback : BillingManager.observers) {
                callback.onStateChanged(BillingEvent.CLIENT_UNAVAILABLE, callback.productType.equals(callbackKey));
            }
        } else {
            List<QueryProductDetailsParams.Product> products = new ArrayList<>();
            // Two decoded constants select the in-app list or the subscription list. Each Product
            // is tagged with the same constant that matched.
            if (productType.equals(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124))) {
                for (String productId : BillingManager.inAppIds) {
                    AppLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 124, new byte[]{}),
                            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 124, new byte[]{}) + productId);
                    products.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124))
                            .build());
                }
            } else if (productType.equals(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}))) {
                for (String productId : BillingManager.subsIds) {
                    AppLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 124, new byte[]{}),
                            StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}) + productId);
                    products.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}))
                            .build());
                }
            }
            // When the chosen list is empty, or productType matches neither constant, nothing is
            // queried and no observer is notified.
            if (!products.isEmpty()) {
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
                BillingManager.billingClient.queryProductDetailsAsync(params, new ProductDetailsListener(productType, callbackKey));
            }
        }
    }
}

/*
 * Builds a product-details query for one product type from BillingManager's id lists and sends it
 * to the billing client. The response goes to a ProductDetailsCallback built from this runnable.
 * Without a client, it only reports CLIENT_UNAVAILABLE to the single callback it was given.
 */
package garleTec.functorSemantics.billing;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import decoding.StringDecoder;

class ProductDetailsRunnable implements Runnable {
    final BillingManager billingManager;
    /**
     * Here it is used only for the unavailable case. ProductDetailsCallback receives this runnable
     * and can reach the field through it.
     */
    final BillingCallback callback;
    final String productType;
    
    ProductDetailsRunnable(BillingManager billingManager, BillingCallback callback, String productType) {
        this.billingManager = billingManager;
        this.callback = callback;
        this.productType = productType;
    }
    
    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            callback.onStateChanged(BillingEvent.CLIENT_UNAVAILABLE, true);
            return;
        }
        
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // The decoded type string both picks the id list and is set as the type on every Product
        // built from it.
        if (productType.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 125, new byte[]{}))) {
            for (String sku : BillingManager.inAppIds) {
                products.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 125, new byte[]{}))
                        .build());
            }
        } else if (productType.equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 125, new byte[]{}))) {
            for (String sub : BillingManager.subsIds) {
                products.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sub)
                        .setProductType(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 125, new byte[]{}))
                        .build());
            }
        }
        
        // If the chosen list is empty, or productType matches no branch, no query is sent and the
        // callback hears nothing.
        if (!products.isEmpty()) {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
            BillingManager.billingClient.queryProductDetailsAsync(params, new ProductDetailsCallback(this));
        }
    }
}

/*
 * Receives a product-details result for one product id and broadcasts it to every observer in
 * BillingManager's shared list. Each observer also gets a flag that is true only when its product
 * type equals the type given at construction. On success the debug message, product count and each
 * product id are logged before the broadcast. On failure, or a null list, every observer gets a
 * query-product-details event carrying the product id, and the code and message are logged if
 * logging is enabled.
 */
package garleTec.functorSemantics.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

import garleTec.functorSemantics.logging.AppLogger;

import garleTec.functorSemantics.strings.StringDecoder;

class ProductDetailsListener implements ProductDetailsResponseListener {
    private String productId;
    private String productType;

        public ProductDetailsListener(final String productId, final String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        @Override
        public void onProductDetailsResponse(@NonNull final BillingResult billingResult, @NonNull final QueryProductDetailsResult queryProductDetailsResult) {
            final List<ProductDetails> list = queryProductDetailsResult.getProductDetailsList();
            // Both conditions must hold: an OK code with a null list falls to the failure branch.
            if (billingResult.getResponseCode() == 0 && list != null) {
                AppLogger.logError(StringDecoder.decode(
                        new byte[] {}, (byte) 90, new byte[] {}),
                        StringDecoder.decodeLeadingByte(
                                (byte) 90, new byte[] {}, new byte[] {}) +
                        billingResult.getDebugMessage());
                AppLogger.logError(StringDecoder.decode(
                        new byte[] {}, (byte) 90, new byte[] {}),
                        StringDecoder.decode(
                                new byte[] {}, (byte) 90, new byte[] {}) +
                        list.size());
                for (ProductDetails details : list) {
                    AppLogger.logError(StringDecoder.decode(
                            new byte[] {}, (byte) 90, new byte[] {}),
                            StringDecoder.decode(
                                    new byte[] {}, (byte) 90, new byte[] {}) +
                                    details.getProductId());
                }
                // The same list instance goes to every observer, so any change one observer makes
                // to it is seen by those notified after it.
                for (BillingCallback observer : BillingManager.observers) {
                    // The first argument is the queried product id, whereas ProductDetailsCallback
                    // passes a product type in this position.
                    observer.onProductDetails(productId, list,
                            observer.productType.equals(productType));
                }
            } else {
                // Example: an observer registered for the same type as this listener gets true and
                // any other gets false, yet both are notified.
                for (BillingCallback observer : BillingManager.observers) {
                    observer.onBillingEvent(BillingEvent.QUERY_PRODUCT_DETAILS, billingResult,
                            observer.productType.equals(productType), productId);
                }
                if (BillingManager.loggingEnabled) {
                    BillingManager.logDebug(StringDecoder.decodeTrailingByte(
                            new byte[] {}, new byte[] {}, (byte) 90) +
                            billingResult.getResponseCode() +
                            StringDecoder.decodeTrailingByte(
                                    new byte[] {}, new byte[] {}, (byte) 90) +
                            billingResult.getDebugMessage());
                }
            }
        }
    }

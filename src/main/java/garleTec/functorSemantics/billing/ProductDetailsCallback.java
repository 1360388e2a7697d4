/*
 * Receives the result of a product-details query started by a ProductDetailsRunnable and hands it
 * only to that runnable's own callback, not to the shared observer list. On success it logs the
 * debug message, the number of products and each product id, then passes the runnable's product
 * type and the whole list on. On failure, or when the list is null, it reports a
 * query-product-details event and logs the response code and message if logging is enabled. The
 * match flag is always passed as true here.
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

class ProductDetailsCallback implements ProductDetailsResponseListener {
    final ProductDetailsRunnable runnable;

        ProductDetailsCallback(final ProductDetailsRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onProductDetailsResponse(@NonNull final BillingResult billingResult, @NonNull final QueryProductDetailsResult queryProductDetailsResult) {
            final List<ProductDetails> list = queryProductDetailsResult.getProductDetailsList();
            // A null list counts as failure even with an OK code, so onProductDetails never
            // receives null from here.
            if (billingResult.getResponseCode() == 0 && list != null) {
                AppLogger.logError(StringDecoder.decode(
                        new byte[] {}, (byte) 117, new byte[] {}),
                        StringDecoder.decode(
                                new byte[] {}, (byte) 117, new byte[] {}) +
                        billingResult.getDebugMessage());
                AppLogger.logError(StringDecoder.decode(
                        new byte[] {}, (byte) 117, new byte[] {}),
                        StringDecoder.decode(
                                new byte[] {}, (byte) 117, new byte[] {}) +
                        list.size());
                for (ProductDetails details : list) {
                    AppLogger.logInfo(StringDecoder.decode(
                            new byte[] {}, (byte) 117, new byte[] {}),
                            StringDecoder.decode(
                                    new byte[] {}, (byte) 117, new byte[] {}) +
                                    details.getProductId());
                }
                // The list is passed unfiltered, and an empty list still counts as success.
                this.runnable.callback.onProductDetails(this.runnable.productType, list, true);
            } else {
                // The last argument carries the runnable's product type, the same value passed
                // first on success.
                this.runnable.callback.onBillingEvent(BillingEvent.QUERY_PRODUCT_DETAILS,
                        billingResult, true, this.runnable.productType);
                if (BillingManager.loggingEnabled) {
                    BillingManager.logDebug(StringDecoder.decodeTrailingByte(new byte[] {}, new byte[] {}, (byte) 117) +
                            billingResult.getResponseCode() +
                            StringDecoder.decode(
                                    new byte[] {}, (byte) 117, new byte[] {}) +
                            billingResult.getDebugMessage());
                }
            }
        }
    }

/*
 * Turns the product-details reply for a completed purchase into a numeric price and currency, then
 * records them. The constructor captures the purchase context. onProductDetailsResponse is called
 * by the billing client and reads only the first returned product. It picks subscription or
 * one-time pricing by comparing productType to a decoded constant, logs the result, saves the
 * price and order id through listDataLoa.saveRecord, and finally passes everything to
 * listDataLoa.trackEvent.
 */
package garleTec.functorSemantics.sequExHardware;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;

import strings.StringDecoder;

class PriceResponseListener implements ProductDetailsResponseListener {
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
        List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
        // A null or empty product list ends the callback with nothing logged, saved or tracked.
        if (
                productDetailsList != null && 0 < productDetailsList.size()
        ) {
            ProductDetails productDetails = productDetailsList.get(0);

            double price;
            String currencyCode;

            if (StringDecoder.decodeLeading((byte) -128, new byte[]{}, new byte[]{}).equals(productType)) {
                AppLogger.logInfo(
                        StringDecoder.decodeMiddle(new byte[]{}, (byte) -128, new byte[]{}),
                        StringDecoder.decodeMiddle(new byte[]{}, (byte) -128, new byte[]{}) + productDetails.toString()
                );

                // Only the first subscription offer and its first pricing phase are read, so the
                // recorded price is whichever phase the billing library lists first for that
                // offer.
                ProductDetails.SubscriptionOfferDetails details = productDetails.getSubscriptionOfferDetails().get(0);
                List<ProductDetails.PricingPhase> prices = details.getPricingPhases().getPricingPhaseList();
                ProductDetails.PricingPhase cur = prices.get(0);
                // Prices arrive in micros, millionths of the currency unit, and dividing by 1e6 is
                // done in double: 4990000 micros becomes 4.99.
                price = cur.getPriceAmountMicros() * 1.0 / 1e6;
                currencyCode = cur.getPriceCurrencyCode();
            } else {
                price = productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() * 1.0 / 1e6;
                currencyCode = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            }

            AppLogger.logWarning(
                StringDecoder.decodeMiddle(new byte[]{}, (byte) -128, new byte[]{}),
                StringDecoder.decodeLeading((byte) -128, new byte[]{}, new byte[]{}) + price +
                StringDecoder.decodeLeading((byte) -128, new byte[]{}, new byte[]{}) + currencyCode
            );

            // Concatenation uses Double.toString, so 4.99 is stored as "4.99" and a whole price
            // such as 5.0 as "5.0".
            String strPrice = "" + price;
            listDataLoa.saveRecord(
                    StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -128),
                    strPrice
            );
            listDataLoa.saveRecord(
                    StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -128),
                    purchase.getOrderId()
            );

            // Tracking runs last, after both records are saved, using the product id, token and
            // source captured by the constructor.
            listDataLoa.trackEvent(productId, token, source, price, currencyCode);
        }
    }   

    final PurchaseHandler owner;
    final String productType, productId, source, token;
    final Purchase purchase;

    /**
     * Keeps the context of one purchase so the asynchronous callback can use it once the details
     * query returns.
     */
    PriceResponseListener(PurchaseHandler owner, String productType, Purchase purchase, String productId, String token, String source) {
        this.owner = owner;
        this.productType = productType;
        this.purchase = purchase;
        this.productId = productId;
        this.token = token;
        this.source = source;
    }
}

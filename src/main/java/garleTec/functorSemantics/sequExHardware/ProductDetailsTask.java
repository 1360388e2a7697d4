/*
 * Builds a display price, title and description for one product and passes them to
 * insChiSignature.guiLaseComputer. run starts from a decoded default price. When the product type
 * matches a decoded constant, it scans the subscription plans for a paid pricing phase, and
 * otherwise it uses the one-time offer's formatted price. Any exception while reading prices is
 * logged, and the last price reached is kept, so the hand-off still happens.
 */
package garleTec.functorSemantics.sequExHardware;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ProductDetailsTask implements Runnable {
    @Override
    public void run() {
        String prodId = details.getProductId();
        String price = StringDecoder.decodeMiddle(new byte[]{}, (byte) -40, new byte[]{});
        String title, desc;
        try {
            AppLogger.logInfo(
                    StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -40),
                    StringDecoder.decodeMiddle(new byte[]{}, (byte) -40, new byte[]{}) + details.toString()
            );

            if (StringDecoder.decodeMiddle(new byte[]{}, (byte) -40, new byte[]{}).equals(details.getProductType())) {
                List<ProductDetails.SubscriptionOfferDetails> plans = details.getSubscriptionOfferDetails();
                // Every plan is scanned, and each one with a paid phase overwrites price, so with
                // two paid plans the second plan's price is the one shown.
                for (ProductDetails.SubscriptionOfferDetails plan : plans) {
                    AppLogger.logInfo(
                            StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -40),
                            StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -40) + plan.toString()
                    );

                    List<ProductDetails.PricingPhase> prices = plan.getPricingPhases().getPricingPhaseList();
                    for (ProductDetails.PricingPhase cur : prices) {
                        // Phases with zero micros, such as a free trial, are skipped; break leaves
                        // only the inner loop, taking the first paid phase of this plan.
                        if (cur.getPriceAmountMicros() > 0) {
                            price = cur.getFormattedPrice();
                            break;
                        }
                    }
                }
            } else {
                price = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -40), e.getMessage());
        }
        // Title and description are read outside the try, so they are set even when the price
        // lookup threw.
        title = details.getTitle();
        desc = details.getDescription();

        AppLogger.logInfo(
            StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -40),
            StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -40) + prodId +
            StringDecoder.decodeLeading((byte) -40, new byte[]{}, new byte[]{}) + price +
            StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -40) + title +
            StringDecoder.decodeLeading((byte) -40, new byte[]{}, new byte[]{}) + desc
        );

        insChiSignature.guiLaseComputer(prodId, price, title, desc);
    }

    final ProductDetails details;

    ProductDetailsTask(ProductDetails details) {
        this.details = details;
    }
}

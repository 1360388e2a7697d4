// Stand-in for Google Play Billing Library's ProductDetails. The stand-in store keeps no catalogue:
// a product is described by the id and type it was asked with, a subscription ("subs") by one base
// plan, any other product by a one-time offer, each at a price of zero in the device's currency.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTime;
    private final List<SubscriptionOfferDetails> subscriptionOffers;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        // Offer tokens here are made from type and id, for example "subs:gold"; the library's
        // tokens come from the store and are opaque.
        String token = productType + ":" + productId;
        if ("subs".equals(productType)) {
            oneTime = null;
            subscriptionOffers = Collections.singletonList(new SubscriptionOfferDetails(token));
        } else {
            oneTime = new OneTimePurchaseOfferDetails(token);
            subscriptionOffers = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        // This stub gives the product id here, while the library returns the listing's title.
        return productId;
    }

    public String getDescription() {
        // Always empty in this stub; the library returns the listing's description.
        return "";
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTime;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOffers;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }

    public static final class PricingPhase {
        public long getPriceAmountMicros() {
            return 0L;
        }

        public String getPriceCurrencyCode() {
            return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        }

        public String getFormattedPrice() {
            return NumberFormat.getCurrencyInstance(Locale.getDefault()).format(0);
        }
    }

    public static final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String offerToken;
        private final PricingPhase price = new PricingPhase();

        OneTimePurchaseOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public long getPriceAmountMicros() {
            return price.getPriceAmountMicros();
        }

        public String getPriceCurrencyCode() {
            return price.getPriceCurrencyCode();
        }

        public String getFormattedPrice() {
            return price.getFormattedPrice();
        }
    }
}

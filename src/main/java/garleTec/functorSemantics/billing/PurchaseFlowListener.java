/*
 * Turns a product-details answer into a Play purchase screen for the stored activity. The first
 * returned ProductDetails is paired with an offer token and launched through the shared
 * BillingManager.billingClient. That token comes from the first subscription offer or from the
 * one-time offer, depending on subscriptionId. Any exception on the way, such as a missing offer
 * or a null client, is logged and reported to every observer as PURCHASE_FLOW_FAILED, flagged true
 * for observers whose productType equals productId.
 */
package garleTec.functorSemantics.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;

import java.util.List;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class PurchaseFlowListener implements ProductDetailsResponseListener {
    final BillingManager manager;
    final String subscriptionId;
    final Activity activity;
    final String productId;

    PurchaseFlowListener(BillingManager billingManager, String subscription, Activity currentActivity, String purchase) {
        this.manager = billingManager;
        this.subscriptionId = subscription;
        this.activity = currentActivity;
        this.productId = purchase;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult responseCode, @NonNull QueryProductDetailsResult productDetailsResult) {
        try {
            List<ProductDetails> productDetails = productDetailsResult.getProductDetailsList();

            // A null or empty list skips everything: no screen opens and observers hear nothing.
            // The BillingResult parameter is never consulted.
            if (productDetails != null && !productDetails.isEmpty()) {
                ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList;
                // A match with the decoded string takes the subscription path, which reads
                // getSubscriptionOfferDetails().get(0). A product without subscription offers
                // therefore throws here and ends in the catch block.
                if (StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}).equals(subscriptionId)) {
                    productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails.get(0))
                                            .setOfferToken(productDetails.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                            .build());

                }
                else {
                    // Any other subscriptionId uses the one-time offer. If
                    // getOneTimePurchaseOfferDetails() returns null, the call throws and is caught
                    // below.
                    productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails.get(0))
                                            .setOfferToken(productDetails.get(0).getOneTimePurchaseOfferDetails().getOfferToken())
                                            .build());
                }

                // Only the first product is sold, and the offer is marked as personalized pricing.
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).setIsOfferPersonalized(true).build();
                BillingManager.billingClient.launchBillingFlow(activity, billingFlowParams);


            }
        }
        catch (Exception e) {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}), e.getMessage());
            for (BillingCallback billingCallback : BillingManager.observers) {
                billingCallback.onStateChanged(BillingEvent.PURCHASE_FLOW_FAILED, billingCallback.productType.equals(this.productId));
            }
        }
    }

}

/*
 * Launches a Play subscription flow for one product, taking into account a subscription the user
 * already holds. It compares the first product in the details answer with the first product of the
 * existing purchase. The same product gets a plain purchase flow, and a different one gets a
 * replacement flow that hands over the old purchase token. Both paths use the first subscription
 * offer's token and the shared BillingManager.billingClient, and any exception is logged and
 * reported to every observer as PURCHASE_FLOW_FAILED.
 */
package garleTec.functorSemantics.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.common.collect.ImmutableList;

import java.util.List;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class SubscriptionFlowListener implements ProductDetailsResponseListener {
    final Purchase purchase;
    final String productId;
    final Activity activity;

    SubscriptionFlowListener(BillingManager billingManager, Purchase activePurchase, Activity currentActivity,
                             String subscriptionToPurchase) {
        this.manager = billingManager;
        this.purchase = activePurchase;
        this.activity = currentActivity;
        this.productId = subscriptionToPurchase;
    }

    /**
     * Declared after the constructor, but assigned there like the other final fields.
     */
    final BillingManager manager;

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult responses) {
        try {
            List<ProductDetails> productDetails = responses.getProductDetailsList();
            // A null or empty details list launches nothing and notifies no observer.
            if (productDetails != null && !productDetails.isEmpty()) {
                // Both conditions must hold for the plain flow. A purchase with no products falls
                // through to the replacement branch, so its token is still passed as the one being
                // replaced.
                if (purchase.getProducts().size() > 0 && productDetails.get(0).getProductId().equals(purchase.getProducts().get(0))) {
                    ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails.get(0)).setOfferToken(productDetails.get(0).getSubscriptionOfferDetails().get(0).getOfferToken()).build());
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).setIsOfferPersonalized(true).build();
                    BillingManager.billingClient.launchBillingFlow(activity, billingFlowParams);
                } else {
                    // WITH_TIME_PRORATION makes the switch take effect at once, with the old
                    // subscription's remaining time prorated into the new one. A missing
                    // subscription offer makes get(0) throw here, and the catch block handles it.
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(purchase.getPurchaseToken()).setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION).build()).setProductDetailsParamsList(ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails.get(0)).setOfferToken(productDetails.get(0).getSubscriptionOfferDetails().get(0).getOfferToken()).build())).setIsOfferPersonalized(true).build();
                    BillingManager.billingClient.launchBillingFlow(activity, billingFlowParams);
                }
            }
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 124, new byte[]{}, new byte[]{}) + e.getMessage());
            // The flag is true only for observers whose productType equals the subscription being
            // bought, so other observers can ignore the failure.
            for (BillingCallback billingCallback : BillingManager.observers) {
                billingCallback.onStateChanged(BillingEvent.PURCHASE_FLOW_FAILED, billingCallback.productType.equals(this.productId));
            }
        }
    }

}

/*
 * Asks the shared BillingManager.billingClient for the details of one product, given by productId
 * and productType, and hands the asynchronous answer to the supplied listener. When the client is
 * still null it returns without querying, so it is only useful once the manager has created the
 * client.
 */
package garleTec.functorSemantics.billing;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

class ProductQueryTask implements Runnable {
    final String productId;
    final String productType;
    final ProductDetailsResponseListener listener;
    final BillingManager manager;

    ProductQueryTask(BillingManager billingManager, String product, String inAppProductId, ProductDetailsResponseListener productListener) {
        this.manager = billingManager;
        this.productId = product;
        this.productType = inAppProductId;
        this.listener = productListener;
    }

    @Override
    public void run() {
        // With a null client nothing is queried and the listener is never called.
        if (BillingManager.billingClient == null) {
            return;
        }
        ArrayList<String> localIdList = new ArrayList<>();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // The request carries exactly this one product, and productType is passed straight to the
        // builder as the Billing product type.
        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build());
        if (!productList.isEmpty()) {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build();
            BillingManager.billingClient.queryProductDetailsAsync(params, listener);
        }
    }
}

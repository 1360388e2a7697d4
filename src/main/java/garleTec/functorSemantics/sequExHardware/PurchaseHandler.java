/*
 * Receives Google Play Billing callbacks and turns them into calls on insChiSignature, persistent
 * records and tasks posted to the BaseUnityActivity dispatcher. A purchase first passes
 * shouldHandle, which turns away subscriptions, then shouldConsume, which records it, starts a
 * price query and, for purchased items of the matching product type, stores its JSON in the shared
 * token map. Later, onPurchaseHandled and onPurchaseAcknowledged dispatch the purchase event per
 * product, and onPurchaseHandled also drops that product's token map entry. Billing failures are
 * grouped by event type into status, error or timeout dispatches.
 */
package garleTec.functorSemantics.sequExHardware;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.billing.BillingCallback;
import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.billing.BillingEvent;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import garleTec.operandInteInfr.temSubIteration.UsageTracker;

import solraLin.clonPse.chainLockRes.BaseUnityActivity;

import decoding.StringDecoder;

class PurchaseHandler extends BillingCallback {
    /**
     * Activity that receives posted tasks and is passed to the product and purchase queries
     * started from this handler.
     */
    BaseUnityActivity dispatcher;

    public PurchaseHandler(BaseUnityActivity dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean shouldHandle(@NonNull String event, @NonNull Purchase purchase, boolean success) {
        // A null purchase is logged and still reported as handled, returning true rather than
        // being turned away.
        if (purchase == null) {
            insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100));
            return true;
        }
        StringBuffer sb = new StringBuffer().append(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + event + StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}) + purchase.getProducts().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + describeState(purchase.getPurchaseState()) + StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
        insChiSignature.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + sb.toString());
        // Subscriptions are not handled here
        if (purchase.getProducts().size() > 0 && insChiSignature.subscriptionIds.contains(purchase.getProducts().get(0))) {
            return false;
        }
        return true;
    }

    /**
     * Maps the three known PurchaseState constants to log labels, and any other int value goes to
     * the default label, so an unknown state never throws here.
     */
    private String describeState(int state) {
        switch (state) {
            case Purchase.PurchaseState.PURCHASED:
                return StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100);

            case Purchase.PurchaseState.PENDING:
                return StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{});

            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{});

            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100);
        }
    }

    @Override
    public void onReady() {
        insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100));
    }

    @Override
    public void onBillingEvent(@NonNull BillingEvent type, BillingResult result, boolean success, String message) {
        // The BillingResult must be non-null because its code and debug message are read before
        // any check.
        insChiSignature.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + type.name() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + result.getResponseCode() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + result.getDebugMessage() + StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}) + message);
        // With no activity set, the event is only logged and warned about, and nothing is
        // dispatched for it.
        if (insChiSignature.activity == null) {
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100));
            return;
        }
        switch (type) {
            // Consume and acknowledge results are both reported as status, carrying the billing
            // response code and debug message.
            case CONSUME_PURCHASE:
            case ACKNOWLEDGE_FAILED:
                insChiSignature.dispatchStatus(result.getResponseCode(), result.getDebugMessage());
                break;
            // Query failures are only warned about and nothing is dispatched to insChiSignature
            // for them.
            case QUERY_PRODUCT_DETAILS:
            case QUERY_PURCHASES:
                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + message);
                break;
            case PURCHASE_FAILED:
            case PURCHASE_FLOW_FAILED:
                insChiSignature.dispatchErrorResult(result.getResponseCode(), result.getDebugMessage());
                break;
            // Setup, disconnect and missing-client events are all reported through the timeout
            // path.
            case SETUP_FAILED:
            case DISCONNECTED:
            case CLIENT_UNAVAILABLE:
                insChiSignature.dispatchTimeout(result.getResponseCode(), result.getDebugMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // The isConnected flag is not read, so every connection change marks setup as done, posts
        // a ConnectedTask and starts a query or restore.
        insChiSignature.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}));
        insChiSignature.setupDone = true;
        dispatcher.post(new ConnectedTask(this));
        insChiSignature.queryOrRestore(dispatcher);
    }

    @Override
    public void onPurchaseHandled(Purchase purchase, @NonNull String responseMessage, boolean success) {
        insChiSignature.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + responseMessage);
        // For each product in the purchase, its id and the order id are saved, the event is
        // dispatched, and the product's entry is removed from the token map that shouldConsume
        // filled.
        for (String productId : purchase.getProducts()) {
            listDataLoa.saveRecord(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100), productId);
            listDataLoa.saveRecord(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), purchase.getOrderId());
            insChiSignature.dispatchEvent(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
            // The token map is loaded and saved again for each product, so every removal is
            // written back before the next product is handled.
            Map tokenMap = BillingManager.loadTokenMap();
            tokenMap.remove(productId);
            BillingManager.saveTokenMap(tokenMap);
        }
    }

    @Override
    public boolean shouldConsume(@NonNull Purchase purchase, boolean success) {
        StringBuffer msg = new StringBuffer();
        // A purchase with no products is reported as an error with code -1, and the method skips
        // the summary log but still returns true.
        if (purchase.getProducts().size() == 0) {
            insChiSignature.dispatchErrorResult(-1, StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
        } else {
            // Product type, signature and id all come from the first product only, and any further
            // products in the purchase are ignored here.
            String productType = insChiSignature.purchaseStorage.getProductType(purchase.getProducts().get(0));
            String purchaseData = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            String productId = purchase.getProducts().get(0);
            switch (purchase.getPurchaseState()) {
                case Purchase.PurchaseState.PURCHASED:
                // Pending purchases share the purchased path for tracking, logging, record saving
                // and the price query, but the token map step below also requires PURCHASED.
                case Purchase.PurchaseState.PENDING:
                    msg.append(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}));
                    UsageTracker.getInstance().onEvent(productId);
                    AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + productType + StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + purchase.getPurchaseToken() + StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}) + purchase.getDeveloperPayload());
                    AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + purchase.getOriginalJson());
                    listDataLoa.saveRecord(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}), productId);
                    listDataLoa.saveRecord(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100), purchase.getOrderId());
                    // The price query runs for every purchased or pending purchase, and
                    // PriceResponseListener gets the type, purchase, id, JSON and signature it
                    // needs to finish later.
                    insChiSignature.purchaseStorage.queryProductDetailsFor(dispatcher, productType, productId, new PriceResponseListener(this, productType, purchase, productId, purchaseData, signature));
                    // Only purchases in PURCHASED state with the matching product type have their
                    // original JSON stored in the token map under the product id.
                    if (StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}).equals(productType) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        try {
                            Map tokenMap = BillingManager.loadTokenMap();
                            tokenMap.put(productId, purchaseData);
                            BillingManager.saveTokenMap(tokenMap);
                            // The same msg buffer handed to PurchaseStateTask is appended to again
                            // after the switch, so the task holds a buffer that keeps changing.
                            dispatcher.post(new PurchaseStateTask(this, purchase, productId, msg));
                        } catch (Exception e) {
                            insChiSignature.dispatchErrorResult(-1, e.getMessage());
                            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), e.getMessage());
                        }
                    } else if (StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}).equals(productType) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}));
                        listDataLoa.saveRecord(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100), productId);
                        listDataLoa.saveRecord(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100), purchase.getOrderId());
                        try {
                            if (insChiSignature.purchaseStorage != null) {
                                insChiSignature.purchaseStorage.fetchDetails(insChiSignature.developerPayload, new PurchaseTokenCallback(this, productId, purchase, purchaseData));
                            } else {
                                insChiSignature.dispatchErrorResult(-1, StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
                            }
                        } catch (Exception e) {
                            insChiSignature.dispatchErrorResult(-1, e.getMessage());
                            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), e.getMessage());
                        }
                    }
                    break;
                // Any other state, such as UNSPECIFIED_STATE, is dispatched as an error whose code
                // is the raw state value.
                default:
                    msg.append(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
                    insChiSignature.dispatchErrorResult(purchase.getPurchaseState(), StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
            }
            // The summary is formatted with the device's default locale around the first product
            // id, then logged with everything appended to msg.
            msg.append(String.format(Locale.getDefault(), StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}), purchase.getProducts().get(0)));
            insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + msg.toString());
        }
        // Returns true in every case, including the empty-product and error branches.
        return true;
    }

    @Override
    public void onPurchaseRestored(Purchase purchase) {
        insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}) + purchase.getOriginalJson());
        // A restored purchase is logged with its original JSON and passed straight on as
        // acknowledged, with no records saved and no token map change.
        insChiSignature.dispatchAcknowledged(purchase);
    }

    @Override
    public void onProductDetails(@NonNull String skuType, @NonNull List<ProductDetails> products, boolean isRestore) {
        // Product details are used only during a restore, and non-restore results are dropped
        // without logging.
        if (!isRestore) {
            return;
        }
        if (products == null) {
            insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
        } else {
            StringBuffer sb = new StringBuffer();
            insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + products.size());
            insChiSignature.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + products.toString());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + skuType + StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}));
            // Each ProductDetails entry is dispatched on its own, in list order, while the string
            // buffer is used only for the log line.
            for (int i = 0; i < products.size(); i++) {
                insChiSignature.dispatchProductDetails(products.get(i));
            }
            insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + sb.toString());
        }
    }

    @Override
    public void onStateChanged(@NonNull BillingEvent type, boolean success) {
        insChiSignature.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + type.name());
        // Turns a state change into a billing event with response code -1 and a null message,
        // which string concatenation in onBillingEvent logs as the text null.
        onBillingEvent(type, BillingResult.newBuilder().setResponseCode(-1).build(), success, null);
    }

    @Override
    public void onPurchasesQueried(@NonNull List<Purchase> validated) {
        if (validated == null) {
            insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100));
        } else {
            insChiSignature.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + validated.size());
        }
    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase, boolean success) {
        // Saves the same two records and dispatches the same event per product as
        // onPurchaseHandled, but leaves the token map unchanged.
        for (String productId : purchase.getProducts()) {
            listDataLoa.saveRecord(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), productId);
            listDataLoa.saveRecord(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}), purchase.getOrderId());
            insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
            insChiSignature.dispatchEvent(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }
}

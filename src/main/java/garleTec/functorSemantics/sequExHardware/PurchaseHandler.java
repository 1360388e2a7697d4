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
import garleTec.operandInteInfr.temSubIteration.RecordStore;
import garleTec.operandInteInfr.temSubIteration.UsageTracker;

import solraLin.clonPse.chainLockRes.TaskDispatcher;

import decoding.StringDecoder;

class PurchaseHandler extends BillingCallback {
    TaskDispatcher dispatcher;

    public PurchaseHandler(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean shouldHandle(@NonNull String event, @NonNull Purchase purchase, boolean success) {
        if (purchase == null) {
            BillingBridge.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100));
            return true;
        }
        StringBuffer sb = new StringBuffer().append(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + event + StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}) + purchase.getProducts().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + describeState(purchase.getPurchaseState()) + StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
        BillingBridge.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + sb.toString());
        // Subscriptions are not handled here
        if (purchase.getProducts().size() > 0 && BillingBridge.subscriptionIds.contains(purchase.getProducts().get(0))) {
            return false;
        }
        return true;
    }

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
        BillingBridge.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100));
    }

    @Override
    public void onBillingEvent(@NonNull BillingEvent type, BillingResult result, boolean success, String message) {
        BillingBridge.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + type.name() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + result.getResponseCode() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + result.getDebugMessage() + StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}) + message);
        if (BillingBridge.activity == null) {
            AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100));
            return;
        }
        switch (type) {
            case STATUS:
                BillingBridge.dispatchStatus(result.getResponseCode(), result.getDebugMessage());
                break;
            case WARNING:
                AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + message);
                break;
            case ERROR:
                BillingBridge.dispatchErrorResult(result.getResponseCode(), result.getDebugMessage());
                break;
            case TIMEOUT:
                BillingBridge.dispatchTimeout(result.getResponseCode(), result.getDebugMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        BillingBridge.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}));
        BillingBridge.setupDone = true;
        dispatcher.post(new ParallelCheckTask(this));
        BillingBridge.queryOrRestore(dispatcher);
    }

    @Override
    public void onPurchaseHandled(Purchase purchase, @NonNull String responseMessage, boolean success) {
        BillingBridge.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + responseMessage);
        for (String productId : purchase.getProducts()) {
            RecordStore.saveRecord(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100), productId);
            RecordStore.saveRecord(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), purchase.getOrderId());
            BillingBridge.dispatchEvent(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
            Map tokenMap = BillingManager.loadTokenMap();
            tokenMap.remove(productId);
            BillingManager.saveTokenMap(tokenMap);
        }
    }

    @Override
    public boolean shouldConsume(@NonNull Purchase purchase, boolean success) {
        StringBuffer msg = new StringBuffer();
        if (purchase.getProducts().size() == 0) {
            BillingBridge.dispatchErrorResult(-1, StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
        } else {
            String productType = BillingBridge.purchaseStorage.resolveProduct(purchase.getProducts().get(0));
            String purchaseData = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            String productId = purchase.getProducts().get(0);
            switch (purchase.getPurchaseState()) {
                case Purchase.PurchaseState.PURCHASED:
                case Purchase.PurchaseState.PENDING:
                    msg.append(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}));
                    UsageTracker.getInstance().onEvent(productId);
                    AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + productType + StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + purchase.getPurchaseToken() + StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}) + purchase.getDeveloperPayload());
                    AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + purchase.getOriginalJson());
                    RecordStore.saveRecord(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}), productId);
                    RecordStore.saveRecord(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100), purchase.getOrderId());
                    BillingBridge.purchaseStorage.queryProductDetailsFor(dispatcher, productType, productId, new PriceResponseListener(this, productType, purchase, productId, purchaseData, signature));
                    if (StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}).equals(productType) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        try {
                            Map tokenMap = BillingManager.loadTokenMap();
                            tokenMap.put(productId, purchaseData);
                            BillingManager.saveTokenMap(tokenMap);
                            dispatcher.post(new PurchaseStateTask(this, purchase, productId, msg));
                        } catch (Exception e) {
                            BillingBridge.dispatchErrorResult(-1, e.getMessage());
                            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), e.getMessage());
                        }
                    } else if (StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}).equals(productType) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}));
                        RecordStore.saveRecord(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100), productId);
                        RecordStore.saveRecord(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100), purchase.getOrderId());
                        try {
                            if (BillingBridge.purchaseStorage != null) {
                                BillingBridge.purchaseStorage.fetchDetails(BillingBridge.developerPayload, new PurchaseTokenCallback(this, productId, purchase, purchaseData));
                            } else {
                                BillingBridge.dispatchErrorResult(-1, StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
                            }
                        } catch (Exception e) {
                            BillingBridge.dispatchErrorResult(-1, e.getMessage());
                            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), e.getMessage());
                        }
                    }
                    break;
                default:
                    msg.append(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
                    BillingBridge.dispatchErrorResult(purchase.getPurchaseState(), StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
            }
            msg.append(String.format(Locale.getDefault(), StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}), purchase.getProducts().get(0)));
            BillingBridge.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + msg.toString());
        }
        return true;
    }

    @Override
    public void onPurchaseRestored(Purchase purchase) {
        BillingBridge.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}) + purchase.getOriginalJson());
        BillingBridge.access$50900(purchase);
    }

    @Override
    public void onProductDetails(@NonNull String skuType, @NonNull List<ProductDetails> products, boolean isRestore) {
        if (!isRestore) {
            return;
        }
        if (products == null) {
            BillingBridge.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
        } else {
            StringBuffer sb = new StringBuffer();
            BillingBridge.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + products.size());
            BillingBridge.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + products.toString());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + skuType + StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}));
            for (int i = 0; i < products.size(); i++) {
                BillingBridge.dispatchProductDetails(products.get(i));
            }
            BillingBridge.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100) + sb.toString());
        }
    }

    @Override
    public void onStateChanged(@NonNull BillingEvent type, boolean success) {
        BillingBridge.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + type.name());
    }

    @Override
    public void onPurchasesQueried(@NonNull List<Purchase> validated) {
        if (validated == null) {
            BillingBridge.logTimestamped(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 100));
        } else {
            BillingBridge.logTimestamped(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}) + validated.size());
        }
    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase, boolean success) {
        for (String productId : purchase.getProducts()) {
            RecordStore.saveRecord(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}), productId);
            RecordStore.saveRecord(StringDecoder.decode((byte) 100, new byte[]{}, new byte[]{}), purchase.getOrderId());
            BillingBridge.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) 100, new byte[]{}));
            BillingBridge.dispatchEvent(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }
}

package garleTec.functorSemantics.sequExHardware;

import com.android.billingclient.api.Purchase;

import java.util.Map;

import org.json.JSONObject;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.StringUtil;
import garleTec.functorSemantics.billing.BillingManager;

import stringcodec.StringDecoder;

class PurchaseTask implements Runnable {
    final JSONObject details;
    final Purchase purchase;

    PurchaseTask(Purchase purchase, JSONObject details) {
        this.purchase = purchase;
        this.details = details;
    }

    @Override
    public void run() {
        try {
            // Stored tokens are only checked for tracked products that are not subscriptions
            if (PurchasePlugin.productIds == null || !PurchasePlugin.productIds.contains(this.purchase.getProducts().get(0)) || PurchasePlugin.subscriptionIds == null || PurchasePlugin.subscriptionIds.contains(this.purchase.getProducts().get(0))) {
                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeLeading((byte) -40, new byte[]{}, new byte[]{}));
                if (PurchasePlugin.purchaseStorage != null) {
                    try {
                        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}) + ((String) this.purchase.getProducts().get(0)));

                        if (PurchasePlugin.restoredProducts.contains(this.purchase.getProducts().get(0))) {
                            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + ((String) this.purchase.getProducts().get(0)));
                            boolean isSubscriptionActive = PurchasePlugin.isSubscriptionActive(this.details);
                            String status = this.details.optString(StringDecoder.decodeLeading((byte) -40, new byte[]{}, new byte[]{}));
                            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + status);
                            if (!StringUtil.isBlank(status)) {
                                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}) + isSubscriptionActive);
                                if (!isSubscriptionActive && StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}).equals(status)) {
                                    BillingManager.saveString("");
                                }
                                if (isSubscriptionActive) {
                                    AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + ((String) this.purchase.getProducts().get(0)));
                                    PurchasePlugin.dispatchEvent((String) this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                    PurchasePlugin.dispatchDisconnected();
                                }
                            } else {
                                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + ((String) this.purchase.getProducts().get(0)));
                                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeLeading((byte) -40, new byte[]{}, new byte[]{}) + this.purchase.getOrderId());
                                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + this.purchase.getDeveloperPayload());
                                PurchasePlugin.dispatchEvent((String) this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                PurchasePlugin.dispatchDisconnected();
                                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + ((String) this.purchase.getProducts().get(0)));
                            }
                            PurchasePlugin.restoredProducts.remove(this.purchase.getProducts().get(0));
                            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}));
                        } else {
                            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeLeading((byte) -40, new byte[]{}, new byte[]{}) + ((String) this.purchase.getProducts().get(0)));
                            PurchasePlugin.purchaseStorage.acknowledgeForActivity(PurchasePlugin.activity, this.purchase);
                        }
                    } catch (Exception e) {
                        AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), e.getMessage());
                        PurchasePlugin.dispatchErrorResult(-1, e.getMessage());
                    }
                }
            } else {
                Map<String, String> tokenMap = BillingManager.loadTokenMap();
                for (String key : tokenMap.keySet()) {
                    AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + tokenMap.get(key));
                }
                if (tokenMap.containsKey(this.purchase.getProducts().get(0))) {
                    AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + ((String) this.purchase.getProducts().get(0)));
                    if (!PurchasePlugin.purchaseStorage.queryInAppPurchasesLogged(PurchasePlugin.activity, new PurchaseQueryListener(this, tokenMap))) {
                        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40));
                        PurchasePlugin.dispatchErrorResult(-1, StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}));
                    }
                }

            }
        } catch (Exception e) {
            PurchasePlugin.dispatchErrorResult(-1, e.getMessage());
            AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), e.getMessage());
        }
    }
}

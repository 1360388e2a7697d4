/*
 * Handles one purchase and its JSON details, choosing a path by the purchase's first product id.
 * Products that are untracked or are subscriptions take the restore path, and so does every
 * product when either id set is null. If the product is in restoredProducts, its status and
 * subscription state in the details decide whether a purchase event and a disconnected notice are
 * dispatched, and it is then removed from restoredProducts. Any other product on that path is
 * acknowledged through the purchase storage. Tracked one-time products look themselves up in the
 * saved token map, and when present they start a purchase query whose result is handled by
 * PurchaseQueryListener and PurchaseCheckRunnable.
 */
package garleTec.functorSemantics.sequExHardware;

import com.android.billingclient.api.Purchase;

import java.util.Map;

import org.json.JSONObject;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.StringUtil;
import garleTec.functorSemantics.billing.BillingManager;

import stringcodec.StringDecoder;

class PurchaseTask implements Runnable {
    /**
     * Read only on the restore path, for subscription state and status.
     */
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
            if (insChiSignature.productIds == null || !insChiSignature.productIds.contains(this.purchase.getProducts().get(0)) || insChiSignature.subscriptionIds == null || insChiSignature.subscriptionIds.contains(this.purchase.getProducts().get(0))) {
                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeLeading((byte) -40, new byte[]{}, new byte[]{}));
                // When there is no purchase storage, the restore path stops after this log.
                if (insChiSignature.purchaseStorage != null) {
                    // Exceptions here are reported by this inner catch, so the outer catch only
                    // sees failures from the condition and the token path.
                    try {
                        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}) + ((String) this.purchase.getProducts().get(0)));

                        if (insChiSignature.restoredProducts.contains(this.purchase.getProducts().get(0))) {
                            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + ((String) this.purchase.getProducts().get(0)));
                            boolean isSubscriptionActive = insChiSignature.isSubscriptionActive(this.details);
                            String status = this.details.optString(StringDecoder.decodeLeading((byte) -40, new byte[]{}, new byte[]{}));
                            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + status);
                            // A blank status always dispatches the event. A non-blank status
                            // dispatches only when the subscription is active, and it clears the
                            // saved string when the subscription is inactive and the status equals
                            // one specific value.
                            if (!StringUtil.isBlank(status)) {
                                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}) + isSubscriptionActive);
                                if (!isSubscriptionActive && StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}).equals(status)) {
                                    BillingManager.saveString("");
                                }
                                if (isSubscriptionActive) {
                                    AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + ((String) this.purchase.getProducts().get(0)));
                                    insChiSignature.dispatchEvent((String) this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                    insChiSignature.dispatchDisconnected();
                                }
                            } else {
                                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + ((String) this.purchase.getProducts().get(0)));
                                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeLeading((byte) -40, new byte[]{}, new byte[]{}) + this.purchase.getOrderId());
                                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + this.purchase.getDeveloperPayload());
                                insChiSignature.dispatchEvent((String) this.purchase.getProducts().get(0), this.purchase.getOrderId(), this.purchase.getDeveloperPayload());
                                insChiSignature.dispatchDisconnected();
                                AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + ((String) this.purchase.getProducts().get(0)));
                            }
                            // This runs after both status branches, so each restored entry is
                            // handled once, but a throw before it leaves the product listed and
                            // reports the error instead.
                            insChiSignature.restoredProducts.remove(this.purchase.getProducts().get(0));
                            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}));
                        } else {
                            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeLeading((byte) -40, new byte[]{}, new byte[]{}) + ((String) this.purchase.getProducts().get(0)));
                            // A purchase that is not waiting for restore is acknowledged rather
                            // than dispatched.
                            insChiSignature.purchaseStorage.acknowledgeForActivity(insChiSignature.activity, this.purchase);
                        }
                    } catch (Exception e) {
                        AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), e.getMessage());
                        insChiSignature.dispatchErrorResult(-1, e.getMessage());
                    }
                }
            } else {
                // Keys are product ids; the loop only logs every entry.
                Map<String, String> tokenMap = BillingManager.loadTokenMap();
                for (String key : tokenMap.keySet()) {
                    AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + tokenMap.get(key));
                }
                // A product absent from the map ends the task with no further action.
                if (tokenMap.containsKey(this.purchase.getProducts().get(0))) {
                    AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40) + ((String) this.purchase.getProducts().get(0)));
                    // On false an error result with code -1 is sent. On true the same task and map
                    // go to the listener, whose runnable may remove this key and save the map.
                    if (!insChiSignature.purchaseStorage.queryInAppPurchasesLogged(insChiSignature.activity, new PurchaseQueryListener(this, tokenMap))) {
                        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40));
                        insChiSignature.dispatchErrorResult(-1, StringDecoder.decodeKeyed(new byte[]{}, (byte) -40, new byte[]{}));
                    }
                }

            }
        } catch (Exception e) {
            // The exception message is passed as is, even if it is null.
            insChiSignature.dispatchErrorResult(-1, e.getMessage());
            AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -40), e.getMessage());
        }
    }
}

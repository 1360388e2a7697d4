/*
 * Receives purchase updates from the Play Billing client and dispatches them to each observer. On
 * a successful result it checks each purchase against each observer and skips tokens already
 * stored with a marker value. For an observer whose productType matches this listener's, it
 * consumes or acknowledges a purchased item. Pending purchases are recorded in the saved token
 * map. On failure, or a null list, every observer is told PURCHASE_FAILED. productType must be set
 * before updates arrive, and the owning BillingManager supplies the shared observers, flags and
 * persistence.
 */
package garleTec.functorSemantics.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Map;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

class BillingUpdateListener implements PurchasesUpdatedListener {
    /**
     * Compared with each observer's productType to decide whether that observer owns an update.
     * The constructor leaves it unset.
     */
    public String productType;
    final BillingManager billingManager;
    
    BillingUpdateListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }
    
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 121, new byte[]{}, new byte[]{}) +
                billingResult.getResponseCode() + billingResult.getDebugMessage());
        
        // Response code 0 is BillingResponseCode.OK. An OK result with a null list also goes to
        // the failure branch.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                for (BillingCallback observer : BillingManager.observers) {
                    // The map is reloaded for every observer. A pending entry saved during one
                    // observer's pass holds the same decoded marker tested below, so the next
                    // observer skips that purchase.
                    Map<String, String> savedPurchases = BillingManager.loadPurchaseMap();
                    // Skip purchases whose token is already stored with the marker value
                    if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 121).equals(savedPurchases.get(purchase.getPurchaseToken()))) {
                        BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 121, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
                        continue;
                    }
                    // shouldConsume is asked for every purchase that gets this far, whether or not
                    // this observer matches.
                    boolean sameProductType = observer.productType.equals(productType);
                    boolean shouldConsume = observer.shouldConsume(purchase, sameProductType);
                    
                    // Only a matching, purchased item with at least one SKU reaches the consume or
                    // acknowledge logic. The type of its first product, looked up through
                    // BillingManager, picks the path.
                    if (sameProductType && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().size() > 0) {
                        String skuType = billingManager.getProductType(purchase.getProducts().get(0));
                        BillingManager.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 121) +
                                purchase.getProducts().toString() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 121) + skuType);
                        // With autoConsume set, nothing more is done here for a purchased item.
                        if (BillingManager.autoConsume) {
                            continue;
                        }
                        
                        // For the first decoded type, the purchase is consumed if the observer
                        // agreed. Otherwise it is acknowledged, but only when autoAcknowledge is
                        // set and it is not yet acknowledged.
                        if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 121).equals(skuType)) {
                            if (shouldConsume) {
                                BillingManager.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 121, new byte[]{}));
                                billingManager.consumePurchase(productType, purchase);
                                continue;
                            }
                            if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 121, new byte[]{}, new byte[]{}) + skuType);
                                billingManager.acknowledgePurchase(productType, purchase);
                            }
                            continue;
                        }
                        // The second decoded type is only ever acknowledged, never consumed. Any
                        // other type falls through and is ignored.
                        if (StringDecoder.decodeKeyFirst((byte) 121, new byte[]{}, new byte[]{}).equals(skuType)) {
                            if (BillingManager.autoAcknowledge && !purchase.isAcknowledged()) {
                                BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 121, new byte[]{}, new byte[]{}) + skuType);
                                billingManager.acknowledgePurchase(productType, purchase);
                            }
                            continue;
                        }
                        continue;
                    }
                    
                    // Remember pending purchases by token
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        Map<String, String> saved = BillingManager.loadPurchaseMap();
                        saved.put(purchase.getPurchaseToken(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 121));
                        BillingManager.savePurchaseMap(saved);
                        AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 121),
                                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 121) + purchase.getSkus().toString());
                        BillingManager.logDebug(StringDecoder.decodeKeyFirst((byte) 121, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
                    }
                }
            }
        } else {
            if (BillingManager.loggingEnabled) {
                BillingManager.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 121) +
                        billingResult.getResponseCode() + StringDecoder.decodeKeyFirst((byte) 121, new byte[]{}, new byte[]{}) +
                        billingResult.getDebugMessage());
            }
            // Each observer gets the event, with isInApp set to whether its productType matches.
            // The token is null because no purchase is attached.
            for (BillingCallback observer : BillingManager.observers) {
                observer.onBillingEvent(BillingEvent.PURCHASE_FAILED, billingResult, observer.productType.equals(productType), null);
            }
        }
    }
}

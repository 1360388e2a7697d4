/*
 * Reacts to the Play Billing connection outcome for one product ID and passes the result to every
 * observer in the static BillingManager.observers list, so every listener instance notifies the
 * same set. On success it tells each observer whether its productType matches this listener's
 * product. It then starts purchase queries through the manager, one of which feeds its result list
 * back into manager.onPurchasesUpdated. On failure it logs the response code and debug message and
 * sends SETUP_FAILED to each observer.
 */
package garleTec.functorSemantics.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class BillingSetupListener implements BillingClientStateListener {
    final String productId;
    final BillingManager manager;

    BillingSetupListener(BillingManager billingManager, String products) {
        this.manager = billingManager;
        this.productId = products;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // On disconnect, each observer is called with onReady and no match flag, and a decoded
        // debug message is then logged.
        for (BillingCallback billingCallback : BillingManager.observers) {
            billingCallback.onReady();
        }
        BillingManager.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124));

    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        AppLogger.logWarning(StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}));
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (BillingCallback billingCallback : BillingManager.observers) {
                // The boolean is true only for observers whose productType equals this listener's
                // product ID, so observers can tell events for their own product from events for
                // others.
                billingCallback.onConnectionChanged(billingCallback.productType.equals(this.productId));
            }
            // Query existing purchases and hand them to the manager
            manager.queryInAppPurchases(this.productId);
            manager.querySubscriptions(productId);
            // The results go to onPurchasesUpdated tagged with this product ID and a decoded
            // string. The response code is not looked at here, so whatever list the client returns
            // is passed on.
            manager.queryInAppPurchases(productId, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    manager.onPurchasesUpdated(BillingSetupListener.this.productId, StringDecoder.decode(new byte[]{}, (byte) 73, new byte[]{}), list);
                }
            });
        } else {
            BillingManager.logDebug(StringDecoder.decode(new byte[]{}, (byte) 124, new byte[]{}) + billingResult.getResponseCode());
            BillingManager.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 124) + billingResult.getDebugMessage());
            // Each observer gets the raw BillingResult and a null final argument, since no product
            // type is known at setup.
            for (BillingCallback callback : BillingManager.observers) {
                callback.onBillingEvent(BillingEvent.SETUP_FAILED, billingResult, callback.productType.equals(this.productId), null);
            }
        }
    }
}

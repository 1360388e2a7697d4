/*
 * Starts a purchase flow for one product id on the billing wrapper held in insChiSignature. run
 * rejects the request when there is no activity, when storage is missing or setup is not done
 * (code -1), or while a query is in progress (code -2). An id in productIds opens an in-app
 * purchase directly. An id in purchasedIds first fetches details for the developer payload, then
 * queries existing purchases to choose between upgrading the first one found and starting a new
 * subscription. An id in neither set does nothing.
 */
package garleTec.functorSemantics.sequExHardware;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import garleTec.functorSemantics.billing.StringResultCallback;
import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class StartPurchaseTask implements Runnable {
    @Override
    public void run() {

        // Without an activity no result is dispatched and only a warning is logged, so the caller
        // gets no error callback in this case.
        if (null == insChiSignature.activity) {
            AppLogger.logWarning(
                StringDecoder.decodeLeading((byte) -39, new byte[]{}, new byte[]{}),
                StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -39)
            );
            return;
        }

        if (null == insChiSignature.purchaseStorage || !insChiSignature.setupDone) {
            insChiSignature.dispatchErrorResult(-1,
                    StringDecoder.decodeLeading((byte) -39, new byte[]{}, new byte[]{}));
            return;
        }

        if (insChiSignature.queryInProgress) {
            insChiSignature.dispatchErrorResult(-2,
                    StringDecoder.decodeLeading((byte) -39, new byte[]{}, new byte[]{}));
            return;
        }

        if (null != insChiSignature.purchaseStorage) {
            try {
                // productIds is checked first, so an id present in both sets is treated as an
                // in-app purchase.
                if (insChiSignature.productIds.contains(sku)) {
                    insChiSignature.purchaseStorage.launchInAppPurchase(insChiSignature.activity, sku);
                } else if (insChiSignature.purchasedIds.contains(sku)) {
                    insChiSignature.purchaseStorage.fetchDetails(insChiSignature.developerPayload, new StringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // The fetched result is stored on insChiSignature as lastPayload,
                            // where it outlives this call; here it is only logged.
                            insChiSignature.lastPayload = result;

                            AppLogger.logError(
                                    StringDecoder.decodeMiddle(new byte[]{}, (byte) -21, new byte[]{}),
                                    StringDecoder.decodeLeading((byte) -21, new byte[]{}, new byte[]{}) + insChiSignature.lastPayload
                            );

                            // Falls back to a fresh purchase when the query could not be started
                            boolean skipStartPurchase = insChiSignature.purchaseStorage.queryPurchasesAsyncFor(insChiSignature.activity, new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                                    // Handling of the query reply is posted to the activity's UI
                                    // thread before any billing screen is launched.
                                    insChiSignature.activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // With an existing purchase, the first one in the list
                                            // is upgraded to sku; a null or empty list starts a
                                            // plain subscription instead.
                                            if (null != list && list.size() > 0) {
                                                insChiSignature.purchaseStorage.upgradeSubscription(insChiSignature.activity, list.get(0), sku);
                                            } else {
                                                insChiSignature.purchaseStorage.launchSubscription(insChiSignature.activity, sku);
                                            }
                                        }
                                    });
                                }
                            });

                            if (!skipStartPurchase) {
                                insChiSignature.purchaseStorage.launchSubscription(insChiSignature.activity, sku);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            AppLogger.logWarning(
                                StringDecoder.decodeMiddle(new byte[]{}, (byte) -21, new byte[]{}),
                                StringDecoder.decodeMiddle(new byte[]{}, (byte) -21, new byte[]{}) + error
                            );

                            // A failed details fetch reports code -2, the same code used when a
                            // query is already in progress.
                            insChiSignature.dispatchErrorResult(-2,
                                    StringDecoder.decodeLeading((byte) -21, new byte[]{}, new byte[]{}));
                        }
                    });

                } // end if productIds or purchasedIds
            } catch (Exception e) {
                // Reports -1 with the exception message; this try covers only calls made
                // synchronously in run, not the callbacks that run later.
                insChiSignature.dispatchErrorResult(-1, e.getMessage());
                AppLogger.logError(StringDecoder.decodeLeading((byte) -39, new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    } // end run


    final String sku;

    StartPurchaseTask(String sku) {
        this.sku = sku;
    }
} // end class StartPurchaseTask

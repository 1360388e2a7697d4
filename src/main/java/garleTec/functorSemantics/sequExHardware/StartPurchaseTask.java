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

        if (null == PurchaseManager.activity) {
            AppLogger.logWarning(
                StringDecoder.decodeLeading((byte) -39, new byte[]{}, new byte[]{}),
                StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -39)
            );
            return;
        }

        if (null == PurchaseManager.purchaseStorage || !PurchaseManager.setupDone) {
            PurchaseManager.dispatchErrorResult(-1,
                    StringDecoder.decodeLeading((byte) -39, new byte[]{}, new byte[]{}));
            return;
        }

        if (PurchaseManager.queryInProgress) {
            PurchaseManager.dispatchErrorResult(-2,
                    StringDecoder.decodeLeading((byte) -39, new byte[]{}, new byte[]{}));
            return;
        }

        if (null != PurchaseManager.purchaseStorage) {
            try {
                if (PurchaseManager.productIds.contains(sku)) {
                    PurchaseManager.purchaseStorage.consumeProduct(PurchaseManager.activity, sku);
                } else if (PurchaseManager.purchasedIds.contains(sku)) {
                    PurchaseManager.purchaseStorage.fetchDeveloperPayload(PurchaseManager.developerPayload, new StringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            PurchaseManager.lastPayload = result;

                            AppLogger.logError(
                                    StringDecoder.decodeMiddle(new byte[]{}, (byte) -21, new byte[]{}),
                                    StringDecoder.decodeLeading((byte) -21, new byte[]{}, new byte[]{}) + PurchaseManager.lastPayload
                            );

                            // Falls back to a fresh purchase when the query could not be started
                            boolean skipStartPurchase = PurchaseManager.purchaseStorage.queryPurchasesAsync(PurchaseManager.activity, new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                                    PurchaseManager.activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (null != list && list.size() > 0) {
                                                PurchaseManager.purchaseStorage.handlePurchase(PurchaseManager.activity, list.get(0), sku);
                                            } else {
                                                PurchaseManager.purchaseStorage.startPurchase(PurchaseManager.activity, sku);
                                            }
                                        }
                                    });
                                }
                            });

                            if (!skipStartPurchase) {
                                PurchaseManager.purchaseStorage.startPurchase(PurchaseManager.activity, sku);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            AppLogger.logWarning(
                                StringDecoder.decodeMiddle(new byte[]{}, (byte) -21, new byte[]{}),
                                StringDecoder.decodeMiddle(new byte[]{}, (byte) -21, new byte[]{}) + error
                            );

                            PurchaseManager.dispatchErrorResult(-2,
                                    StringDecoder.decodeLeading((byte) -21, new byte[]{}, new byte[]{}));
                        }
                    });

                } // end if productIds or purchasedIds
            } catch (Exception e) {
                PurchaseManager.dispatchErrorResult(-1, e.getMessage());
                AppLogger.logError(StringDecoder.decodeLeading((byte) -39, new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    } // end run


    final String sku;

    StartPurchaseTask(String sku) {
        this.sku = sku;
    }
} // end class StartPurchaseTask

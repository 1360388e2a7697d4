/*
 * Billing callbacks that update shared state on insChiSignature. Every handler ends by releasing
 * one count of its setupLatch, so a thread waiting on that latch moves on after each product
 * query, billing event or state change. Product details are dispatched one by one and then set
 * consumePending. Billing events store the BillingResult, and both billing events and state
 * changes clear consumePending.
 */
package garleTec.functorSemantics.sequExHardware;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import garleTec.functorSemantics.billing.BillingCallback;
import garleTec.functorSemantics.billing.BillingEvent;
import garleTec.functorSemantics.logging.AppLogger;

import text.StringDecoder;

class PurchaseCallbacks extends BillingCallback {
    @Override
    public void onProductDetails(@NonNull String type, @NonNull List<ProductDetails> details,
                                 boolean subs) {
        // A null list is handled despite the @NonNull annotation. It is logged and still counts
        // the latch down so the waiter is not left blocked, while consumePending is left as it
        // was.
        if (details == null) {
            insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}));
            insChiSignature.setupLatch.countDown();
            return;
        }
        StringBuffer sb = new StringBuffer();
        insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}) + details.size());
        insChiSignature.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}) + details.toString());
        sb.append(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40) + type
                + StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40));
        // Details are dispatched in list order. An empty list dispatches nothing but still sets
        // consumePending and counts the latch down.
        for (int i = 0; i < details.size(); i++) insChiSignature.dispatchProductDetails(details.get(i));
        insChiSignature.logTimestamped(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40));
        insChiSignature.consumePending = true;
        insChiSignature.setupLatch.countDown();
    }

    @Override
    public void onBillingEvent(@NonNull BillingEvent event, BillingResult result, boolean subs,
                                String token) {
        // Any billing event clears consumePending, whatever its result, before the result is kept
        // in billingResult.
        insChiSignature.consumePending = false;
        AppLogger.logWarning(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40),
                StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}) + token);
        insChiSignature.billingResult = result;
        insChiSignature.setupLatch.countDown();
    }

    @Override
    public void onStateChanged(@NonNull BillingEvent event, boolean connected) {
        insChiSignature.logTimestamped(StringDecoder.unscramble((byte) -40, new byte[]{},
                new byte[]{}) + event.name());
        insChiSignature.consumePending = false;
        insChiSignature.setupLatch.countDown();
    }
}

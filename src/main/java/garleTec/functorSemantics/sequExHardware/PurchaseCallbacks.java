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
        if (details == null) {
            PurchaseManager.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}));
            PurchaseManager.setupLatch.countDown();
            return;
        }
        StringBuffer sb = new StringBuffer();
        PurchaseManager.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}) + details.size());
        PurchaseManager.logTimestamped(StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}) + details.toString());
        sb.append(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40) + type
                + StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40));
        for (int i = 0; i < details.size(); i++) PurchaseManager.dispatchProductDetails(details.get(i));
        PurchaseManager.logTimestamped(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40));
        PurchaseManager.consumePending = true;
        PurchaseManager.setupLatch.countDown();
    }

    @Override
    public void onBillingFailed(@NonNull BillingEvent event, BillingResult result, boolean subs,
                                String token) {
        PurchaseManager.consumePending = false;
        AppLogger.logWarning(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -40),
                StringDecoder.decode(new byte[]{}, (byte) -40, new byte[]{}) + token);
        PurchaseManager.billingResult = result;
        PurchaseManager.setupLatch.countDown();
    }

    @Override
    public void onStateChanged(@NonNull BillingEvent event, boolean connected) {
        PurchaseManager.logTimestamped(StringDecoder.unscramble((byte) -40, new byte[]{},
                new byte[]{}) + event.name());
        PurchaseManager.consumePending = false;
        PurchaseManager.setupLatch.countDown();
    }
}

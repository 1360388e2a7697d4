/*
 * Billing callback that writes its outcomes into static state on insChiSignature. A null
 * product-details list only logs. A non-null list logs its size and contents, hands each
 * ProductDetails to insChiSignature.dispatchProductDetails in list order and sets restorePending
 * to true. A billing event or state change sets restorePending to false, and a billing event also
 * stores its BillingResult. Every path ends by counting down insChiSignature.setupLatch, so each
 * callback releases one count.
 */
package garleTec.functorSemantics.sequExHardware;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.billing.BillingCallback;
import garleTec.functorSemantics.billing.BillingEvent;

import decoder.StringDecoder;

/**
 * 产品详情回调
 */
class ProductQueryCallback extends BillingCallback {
    @Override
    public void onProductDetails(@NonNull String label, @NonNull List<ProductDetails> details, boolean loadOld) {
        // In the null case neither restorePending nor billingResult is touched, so both keep
        // whatever values they held before.
        if (details == null) {

            // 如果details为空，直接返回
            insChiSignature.logTimestamped(StringDecoder.decodeAlt((byte) 0xd8, new byte[]{}, new byte[]{}));
            insChiSignature.setupLatch.countDown();

        } else { // 如果details不为空，执行以下逻辑

            StringBuffer buffer = new StringBuffer();
            insChiSignature.logTimestamped(StringDecoder.decodeAlt((byte) 0xd8, new byte[]{}, new byte[]{}) + details.size());
            insChiSignature.logTimestamped(StringDecoder.decodeTag(new byte[]{}, (byte) 0xd8, new byte[]{}) + details.toString());
            buffer.append(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xd8)).append(label).append(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xd8));

            for (int i = 0; i < details.size(); i++) {

                ProductDetails productDetails = details.get(i);

                insChiSignature.dispatchProductDetails(productDetails);

            }

            insChiSignature.logTimestamped(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xd8) + buffer.toString());

            // The flag is set before countDown so that it is already true when the count is
            // released.
            insChiSignature.restorePending = true;
            insChiSignature.setupLatch.countDown();

        }

    }

    @Override
    public void onBillingEvent(
            @NonNull BillingEvent event, BillingResult result, boolean loadOld,
            String debugMessage) {

        insChiSignature.restorePending = false;

        AppLogger.logWarning(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xd8), StringDecoder.decodeAlt((byte) 0xd8, new byte[]{}, new byte[]{}) + debugMessage);

        // The result is likewise stored before countDown so it is in place once the count drops.
        insChiSignature.billingResult = result;
        insChiSignature.setupLatch.countDown();

    }

    @Override
    public void onStateChanged(@NonNull BillingEvent event, boolean loadOld) {

        insChiSignature.logTimestamped(StringDecoder.decodeAlt((byte) 0xd8, new byte[]{}, new byte[]{}) + event.name());
        insChiSignature.restorePending = false;
        insChiSignature.setupLatch.countDown();

    }
}

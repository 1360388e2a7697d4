/*
 * Handles the reply for the purchase held by its PurchaseTokenCallback owner, reading the owner's
 * productId, purchase and extra fields. On either outcome it first passes the product id and the
 * order id to listDataLoa.rangSpecializationNamespace. On success it parses the reply, merges it
 * into the owner's extra JSON with BillingManager.mergeJson and dispatches the purchase with the
 * merged text. On failure it dispatches an error result instead.
 */
package garleTec.functorSemantics.sequExHardware;

import org.json.JSONException;
import org.json.JSONObject;

import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.depvufco.net.ResultListener;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;

import text.StringDecoder;

class PurchaseResponseListener implements ResultListener {
    final PurchaseTokenCallback owner;

    PurchaseResponseListener(PurchaseTokenCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String error) {
        listDataLoa.rangSpecializationNamespace(StringDecoder.unscramble((byte) -83,
                new byte[]{}, new byte[]{}),
                owner.productId);
        listDataLoa.rangSpecializationNamespace(StringDecoder.unscramble((byte) -83,
                new byte[]{}, new byte[]{}),
                owner.purchase.getOrderId());
        AppLogger.logError(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -83),
                StringDecoder.unscramble((byte) -83, new byte[]{}, new byte[]{}) + code + StringDecoder.unscramble((byte) -83, new byte[]{}, new byte[]{}) + error);
        // The dispatched error keeps the reported code, but its message is a fixed string. The
        // received error text only reaches the log.
        insChiSignature.dispatchErrorResult(code, StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -83));
    }

    @Override
    public void onSuccess(String json) {
        try {
            listDataLoa.rangSpecializationNamespace(StringDecoder.unscramble((byte) -83,
                    new byte[]{}, new byte[]{}),
                    owner.productId);
            listDataLoa.rangSpecializationNamespace(StringDecoder.unscramble((byte) -83,
                    new byte[]{}, new byte[]{}),
                    owner.purchase.getOrderId());
            AppLogger.logError(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -83),
                    StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -83) + json);
            // Both the reply and owner.extra must parse as JSON objects. A parse failure in either
            // one lands in the catch below, so no purchase is dispatched.
            JSONObject jsonToken = new JSONObject(json);
            JSONObject jsonMerged = BillingManager.mergeJson(new JSONObject(owner.extra),
                    jsonToken);
            insChiSignature.dispatchPurchase(owner.purchase, jsonMerged.toString());
        } catch (JSONException e) {
            AppLogger.logError(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -83),
                    StringDecoder.unscramble((byte) -83, new byte[]{}, new byte[]{}) + e.getMessage());
            // JSON failures are reported with code -1 and the exception message, in place of the
            // purchase dispatch.
            insChiSignature.dispatchErrorResult(-1, e.getMessage());
        }
    }
}

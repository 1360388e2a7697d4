package garleTec.functorSemantics.sequExHardware;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.reporting.Reporter;
import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.depvufco.net.ResultListener;

import text.StringDecoder;

class PurchaseResponseListener implements ResultListener {
    final PurchaseTokenCallback owner;

    PurchaseResponseListener(PurchaseTokenCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String error) {
        Reporter.report(StringDecoder.unscramble((byte) -83,
                new byte[]{}, new byte[]{}),
                owner.productId);
        Reporter.report(StringDecoder.unscramble((byte) -83,
                new byte[]{}, new byte[]{}),
                owner.purchase.getOrderId());
        AppLogger.logError(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -83),
                StringDecoder.unscramble((byte) -83, new byte[]{}, new byte[]{}) + code + StringDecoder.unscramble((byte) -83, new byte[]{}, new byte[]{}) + error);
        PurchaseManager.dispatchErrorResult(code, StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -83));
    }

    @Override
    public void onSuccess(String json) {
        try {
            Reporter.report(StringDecoder.unscramble((byte) -83,
                    new byte[]{}, new byte[]{}),
                    owner.productId);
            Reporter.report(StringDecoder.unscramble((byte) -83,
                    new byte[]{}, new byte[]{}),
                    owner.purchase.getOrderId());
            AppLogger.logError(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -83),
                    StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -83) + json);
            JSONObject jsonToken = new JSONObject(json);
            JSONObject jsonMerged = BillingManager.mergeJson(new JSONObject(owner.extra),
                    jsonToken);
            PurchaseManager.dispatchPurchase(owner.purchase, jsonMerged.toString());
        } catch (JSONException e) {
            AppLogger.logError(StringDecoder.unmask(new byte[]{}, new byte[]{}, (byte) -83),
                    StringDecoder.unscramble((byte) -83, new byte[]{}, new byte[]{}) + e.getMessage());
            PurchaseManager.dispatchErrorResult(-1, e.getMessage());
        }
    }
}

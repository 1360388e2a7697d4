/*
 * Carries a purchase flow forward once a string payload arrives: the payload is saved in
 * insChiSignature.lastPayload and sent with the purchase token to BillingManager.verifyPurchase.
 * The verification response is merged into the base JSON, and the purchase's products are recorded
 * as restored. A purchase whose merged data shows an active subscription is dispatched. A failure
 * at either stage, and any JSON or other exception caught here, is reported through
 * dispatchFailure.
 */
package garleTec.functorSemantics.sequExHardware;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import garleTec.functorSemantics.billing.BillingManager;
import garleTec.functorSemantics.billing.StringResultCallback;
import garleTec.functorSemantics.depvufco.net.ResultListener;
import garleTec.functorSemantics.logging.AppLogger;

import solraLin.clonPse.chainLockRes.BaseUnityActivity;

import strings.StringDecoder;

class PurchaseVerifyCallback implements StringResultCallback {
    final BaseUnityActivity client;
    final String productId;
    final Purchase purchase;
    /**
     * The JSON that the verification response is merged into; if it does not parse as a
     * JSONObject, the success path reports -1 instead.
     */
    final String baseJson;

    PurchaseVerifyCallback(BaseUnityActivity client, String productId, Purchase purchase, String baseJson) {
        this.client = client;
        this.productId = productId;
        this.purchase = purchase;
        this.baseJson = baseJson;
    }

    @Override
    public void onSuccess(String payload) {
        // The payload goes into the shared field first, and the verify call reads it back from
        // there, so other code that reads lastPayload sees the latest value.
        insChiSignature.lastPayload = payload;
        AppLogger.logError(StringDecoder.decode(new byte[0], new byte[0], (byte) 0xd8), StringDecoder.decode(new byte[0], (byte) 0xd8, new byte[0]) + insChiSignature.lastPayload);
        try {
            BillingManager.verifyPurchase(client, productId, purchase.getPurchaseToken(), insChiSignature.lastPayload, new ResultListener() {
                @Override
                public void onError(int code, String msg) {
                    AppLogger.logError(StringDecoder.decode(new byte[0], new byte[0], (byte) 0x2f), StringDecoder.decode(new byte[0], new byte[0], (byte) 0x2f) + code + StringDecoder.decode(new byte[0], new byte[0], (byte) 0x2f) + msg);
                    // A verification error keeps the server's code and appends its message to a
                    // fixed prefix.
                    insChiSignature.dispatchFailure(code, StringDecoder.decode(new byte[0], (byte) 0x2f, new byte[0]) + msg);
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        AppLogger.logError(StringDecoder.decode(new byte[0], new byte[0], (byte) 0x2f), StringDecoder.decode((byte) 0x2f, new byte[0], new byte[0]) + response);
                        JSONObject resultJson = new JSONObject(response);
                        JSONObject mergedJson = BillingManager.mergeJson(new JSONObject(baseJson), resultJson);
                        // Products are marked as restored before the subscription check, so they
                        // are added even when no purchase is dispatched.
                        insChiSignature.restoredProducts.addAll(purchase.getProducts());
                        if (insChiSignature.isSubscriptionActive(mergedJson)) {
                            insChiSignature.dispatchPurchase(purchase, mergedJson.toString());
                        }
                        // Set after any response that parses, whether the subscription is active
                        // or not, and followed by a log of the restore state.
                        insChiSignature.cachedPurchasePresent = true;
                        insChiSignature.logRestoreState();
                    } catch (JSONException e) {
                        insChiSignature.dispatchFailure(-1, e.getMessage());
                        AppLogger.logError(StringDecoder.decode(new byte[0], new byte[0], (byte) 0x2f), e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown directly by getPurchaseToken or verifyPurchase while verification
            // starts are reported with code -1.
            insChiSignature.dispatchFailure(-1, e.getMessage());
            AppLogger.logError(StringDecoder.decode(new byte[0], new byte[0], (byte) 0xd8), e.getMessage());
        }
    }

    @Override
    public void onError(String msg) {
        AppLogger.logWarning(StringDecoder.decode(new byte[0], new byte[0], (byte) 0xd8), StringDecoder.decode(new byte[0], new byte[0], (byte) 0xd8) + msg);
        // When the payload cannot be fetched, verification never starts, and the error message is
        // passed on unchanged with code -1.
        insChiSignature.dispatchFailure(-1, msg);
    }
}

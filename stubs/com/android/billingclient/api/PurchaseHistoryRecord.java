// Stand-in for Google Play Billing Library's PurchaseHistoryRecord: the fields read from its JSON.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Unlike the library's record, this one has no getPurchaseToken, getPurchaseTime or getQuantity.
 */
public class PurchaseHistoryRecord {
    private final Purchase fields;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        fields = new Purchase(jsonPurchaseInfo, signature);
    }

    public ArrayList<String> getProducts() {
        return fields.getProducts();
    }

    public String getOriginalJson() {
        return fields.getOriginalJson();
    }

    public String getSignature() {
        return fields.getSignature();
    }

    public String getDeveloperPayload() {
        return fields.getDeveloperPayload();
    }
}

package com.android.billingclient.api;

import java.util.ArrayList;

/** Test code only: puts a purchase among what the Play Billing stand-in owns (the "paid" state). */
public final class PaidStore {
    private PaidStore() { }

    public static void own(String productType, String json) throws Exception {
        BillingClient.owned.computeIfAbsent(productType, k -> new ArrayList<>()).add(new Purchase(json, ""));
    }

    public static void clear() {
        BillingClient.owned.clear();
    }
}

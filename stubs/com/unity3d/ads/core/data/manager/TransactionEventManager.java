// Stand-in for Unity Ads' TransactionEventManager: keeps the purchases it is told of, with their details.
package com.unity3d.ads.core.data.manager;

import java.util.ArrayList;
import java.util.List;

public class TransactionEventManager {
    final List<Object> transactions = new ArrayList<>();

    void onPurchasesReceived(List purchases, List details) {
        transactions.addAll(purchases);
        transactions.addAll(details);
    }
}

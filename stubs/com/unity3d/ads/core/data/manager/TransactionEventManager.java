/* Stand-in for Unity Ads' transaction event manager (SDK internal); no member of it is called. */
package com.unity3d.ads.core.data.manager;

public class TransactionEventManager {
}

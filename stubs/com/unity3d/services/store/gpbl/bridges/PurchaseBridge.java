/* Stand-in for Unity Ads' store bridge type (SDK internal); no member of it is called. */
package com.unity3d.services.store.gpbl.bridges;

public class PurchaseBridge {
}

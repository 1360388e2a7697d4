// Stand-in for AppLovin MAX's error codes: the one the stand-in loader answers with.
package com.applovin.mediation;

public final class MaxErrorCode {
    /** The device has no network connection. */
    public static final int NO_NETWORK = -1009;

    private MaxErrorCode() {
    }
}

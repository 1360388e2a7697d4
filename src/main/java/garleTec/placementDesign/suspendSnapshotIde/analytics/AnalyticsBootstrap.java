/*
 * Touching AnalyticsManager here creates its singleton, whose constructor registers it with
 * AnalyticsDispatcher.
 */
package garleTec.placementDesign.suspendSnapshotIde.analytics;

import decoder.StringDecoder;

public class AnalyticsBootstrap {
    private static final String tag = StringDecoder.decodeSeedLast(new byte[0], new byte[0], (byte) 69);

    public static void initialize() {
        AnalyticsManager.getInstance();
    }
}

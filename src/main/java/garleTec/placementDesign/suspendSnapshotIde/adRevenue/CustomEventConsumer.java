/*
 * Adapts a string consumer so each accepted string is passed unchanged to
 * AttributionTracker.trackCustomEvent.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import java.util.function.Consumer;

class CustomEventConsumer implements Consumer<String> {
    @Override
    public void accept ( String s ) {
        AttributionTracker.trackCustomEvent ( s );
    }
}

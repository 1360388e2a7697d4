/*
 * Passes each accepted string unchanged to AttributionTracker.trackEventIfEnabled and applies no
 * checks of its own.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import java.util.function.Consumer;

class TrackEventConsumer implements Consumer<String> {
    @Override
    public void accept ( String s ) {
        AttributionTracker.trackEventIfEnabled ( s );
    }
}

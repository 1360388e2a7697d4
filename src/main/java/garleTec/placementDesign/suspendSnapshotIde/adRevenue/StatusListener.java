/*
 * Ignores the integer it receives and calls AttributionTracker.trackLaunchCount on each call.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import java.util.function.Consumer;

class StatusListener implements Consumer<Integer> {
    @Override
    public void accept ( Integer integer ) {
        AttributionTracker.trackLaunchCount ();
    }
}

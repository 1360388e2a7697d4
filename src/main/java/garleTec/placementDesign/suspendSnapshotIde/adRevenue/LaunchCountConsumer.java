/*
 * Ignores the integer it receives and calls AttributionTracker.trackLaunchCount on each accept.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import java.util.function.Consumer;

class LaunchCountConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer value){AttributionTracker.trackLaunchCount();}}

/*
 * Consumer that passes each event name straight to AttributionTracker.sendEvent.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import java.util.function.Consumer;

class EventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName){AttributionTracker.sendEvent(eventName);}}

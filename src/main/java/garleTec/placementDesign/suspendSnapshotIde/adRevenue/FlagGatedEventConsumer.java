/*
 * Sends an event name to the Tenjin SDK only when AttributionTracker.isTrackingAllowed(true)
 * passes and getSdk returns non-null; otherwise the event is dropped without notice.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class FlagGatedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName){if (AttributionTracker.isTrackingAllowed(true)){TenjinSDK sdk = AttributionTracker.getSdk();if (sdk != null) {sdk.eventWithName(eventName);}}}}

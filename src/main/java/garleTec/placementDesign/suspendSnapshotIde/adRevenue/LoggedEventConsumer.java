/*
 * Sends an event name to the Tenjin SDK when getSdk returns non-null, writing a debug log entry
 * first.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

class LoggedEventConsumer implements Consumer<String> {
    /**
     * The log message is a decoded prefix followed by the event name; with no SDK instance,
     * nothing is logged or sent.
     */
    @Override
    public void accept(String eventName){TenjinSDK sdk = AttributionTracker.getSdk();if (sdk != null) {AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)0x38),StringDecoder.decodeKeyFirst((byte)0x38,new byte[]{},new byte[]{}) + eventName);sdk.eventWithName(eventName);}}}

/*
 * ValueListener that logs each value it receives at debug level and then sends it to the Tenjin
 * SDK as an event name.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import com.tenjin.android.TenjinSDK;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import decoder.StringDecoder;

class LoggedEventListener implements garleTec.placementDesign.suspendSnapshotIde.ValueListener {
    /**
     * Logging happens before the null check, so a value is logged even when getSdk returns null
     * and nothing is sent.
     */
    @Override
    public void onValue(String eventName) { AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)0x38),StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 0x38,new byte[]{}) + eventName); TenjinSDK sdk = AttributionTracker.getSdk(); if (sdk != null) { sdk.eventWithName(eventName); }}}

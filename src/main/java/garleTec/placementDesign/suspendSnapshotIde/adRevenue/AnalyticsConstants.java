/*
 * Holds six public string constants, each computed once when the class initializes, by a
 * StringDecoder call with key byte 0x23 and empty byte arrays.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import decoder.StringDecoder;

public class AnalyticsConstants {
    /**
     * The decode method differs from constant to constant (key first, middle or last), while the
     * key byte stays 0x23 for all six.
     */
    public static final String EVENT_SOURCE =StringDecoder.decodeKeyFirst((byte)0x23, new byte[]{},new byte[]{});
    public static final String EVENT_VALUE =StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},(byte) 0x23);
    public static final String EVENT_LABEL =StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 0x23,new byte[]{});
    public static final String EVENT_ACTION =StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},(byte) 0x23);
    public static final String EVENT_CATEGORY =StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},(byte) 0x23);
    public static final String EVENT_NAME =StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},(byte) 0x23);
}

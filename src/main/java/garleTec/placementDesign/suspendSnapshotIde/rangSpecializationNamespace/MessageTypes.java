/*
 * Integer codes for the what argument of bus messages, which listeners compare to filter events;
 * the values are distinct, covering 1 to 7, 10 and 11.
 */
package garleTec.placementDesign.suspendSnapshotIde.rangSpecializationNamespace;

public class MessageTypes {
    public static final int MESSAGE_7 = 7;
    public static final int MESSAGE_6 = 6;
    public static final int MESSAGE_3 = 3;
    public static final int MESSAGE_2 = 2;
    public static final int MESSAGE_10 = 10;
    public static final int MESSAGE_5 = 5;
    public static final int MESSAGE_4 = 4;
    public static final int MESSAGE_11 = 11;
    public static final int MESSAGE_1 = 1;
}

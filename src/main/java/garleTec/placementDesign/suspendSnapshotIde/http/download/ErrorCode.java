/*
 * Integer codes for kinds of failure, with IO_ERROR as 0.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

public class ErrorCode {

    public static int REQUEST_ERROR = 0x01;
    public static int HTTP_ERROR = 0x02;
    public static int IO_ERROR = 0x00;
}

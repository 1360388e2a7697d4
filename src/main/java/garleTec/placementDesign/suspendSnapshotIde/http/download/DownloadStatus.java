/*
 * Integer states for a download: idle 0, running 1, completed 2, failed 3.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

public class DownloadStatus {

    public static final int IDLE = 0x00;
    public static final int RUNNING = 0x01;
    public static final int COMPLETED = 0x02;
    public static final int FAILED = 0x03;
}

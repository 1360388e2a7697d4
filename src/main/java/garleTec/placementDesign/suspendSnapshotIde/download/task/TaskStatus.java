/*
 * Integer task states; ErrorNotifier sends CANCELLED as the error code for cancelled tasks.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

public class TaskStatus {

    public static final int RUNNING = 2;
    public static final int PENDING = 1;
    public static final int DONE = 3;
    public static final int CANCELLED = 4;
    public static final int NONE = 0;
}

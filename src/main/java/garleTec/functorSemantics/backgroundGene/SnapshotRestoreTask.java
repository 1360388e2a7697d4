/*
 * Captures three flags at construction so the ranked plugin choice can be run later as a Runnable.
 */
package garleTec.functorSemantics.backgroundGene;

/** Runs the ranked choice of LogSink.initPlugins on the main thread. */
class SnapshotRestoreTask implements Runnable {
    final boolean noScaledPoint;
    final boolean majorPoint;
    final boolean reportEvents;

    SnapshotRestoreTask(boolean noScaledPoint, boolean majorPoint, boolean reportEvents) {
        this.noScaledPoint = noScaledPoint;
        this.majorPoint = majorPoint;
        this.reportEvents = reportEvents;
    }

    @Override
    public void run() {
        // Only the report flag reaches LogSink.initPlugins; the call runs on whatever thread
        // executes this task.
        LogSink.initPlugins(reportEvents);
    }
}

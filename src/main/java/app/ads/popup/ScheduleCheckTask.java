/*
 * Defers a call to the host AppEntry's scheduleCheck until the task is run.
 */
package app.ads.popup;

class ScheduleCheckTask implements Runnable {
    final AppEntry host;
    ScheduleCheckTask(AppEntry host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.scheduleCheck();
    }
}

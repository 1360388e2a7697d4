/*
 * Runnable that, when run, forwards to the manager's scheduleShow2 method.
 */
package app.ads.popup;

class ResumeTask implements Runnable {
    final AppEntry manager;

    ResumeTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.scheduleShow2();
    }
}

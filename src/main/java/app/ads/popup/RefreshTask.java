/*
 * Runnable that, when run, forwards to the manager's onAdStateChanged method.
 */
package app.ads.popup;

class RefreshTask implements Runnable {
    final AppEntry manager;

    RefreshTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onAdStateChanged();
    }
}

/*
 * Runnable that records a request start under the manager's slot key, then binds the ad manager,
 * in that order.
 */
package app.ads.popup;

class BindTask implements Runnable {
    final AppEntry manager;

    BindTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.markRequestStart(manager.buildSlotKey());
        manager.bindAdManager();
    }
}

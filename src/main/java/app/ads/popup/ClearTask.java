/*
 * Runnable that, when run, forwards to the manager's onAdClicked callback.
 */
package app.ads.popup;

class ClearTask implements Runnable {
    final AppEntry manager;

    ClearTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onAdClicked();
    }
}

/*
 * Runnable that, when run, forwards to the manager's onCleanup method.
 */
package app.ads.popup;

class DestroyTask implements Runnable {
    final AppEntry manager;

    DestroyTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onCleanup();
    }
}

/*
 * Runnable that, when run, forwards to the manager's onPreload method.
 */
package app.ads.popup;

class PauseTask implements Runnable {
    final AppEntry manager;

    PauseTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onPreload();
    }
}

/*
 * Runnable that marks the manager's slot key as started, then calls onAdSkip.
 */
package app.ads.popup;

class ShowTask implements Runnable {
    final AppEntry manager;

    ShowTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.markStarted(manager.buildSlotKey());
        manager.onAdSkip();
    }
}

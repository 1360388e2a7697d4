/*
 * Runnable that records timing under the manager's slot key, then calls onRetryDone.
 */
package app.ads.popup;

class LoadTask implements Runnable {
    final AppEntry manager;

    LoadTask(AppEntry manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.recordTiming(manager.buildSlotKey());
        manager.onRetryDone();
    }
}

/*
 * Runnable that carries a delay fixed at construction and hands it unchanged to the manager's
 * scheduleRefresh.
 */
package app.ads.popup;

class DelayedTask implements Runnable {
    final AppEntry manager;
    final long delay;

    DelayedTask(AppEntry manager, long delay) {
        this.manager = manager;
        this.delay = delay;
    }

    @Override
    public void run() {
        manager.scheduleRefresh(delay);
    }
}

/*
 * Carries a delay fixed at construction and, when run, passes that value to AppEntry's
 * loadAfterDelay.
 */
package app.ads.popup;

class DelayedCallRunnable implements Runnable {
    final AppEntry controller;
    final long delayMs;

    DelayedCallRunnable(AppEntry controller, long delayMs) {
        this.controller = controller;
        this.delayMs = delayMs;
    }

    public void run() {
        this.controller.loadAfterDelay(this.delayMs);
    }
}

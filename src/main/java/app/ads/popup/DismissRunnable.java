/*
 * Deferred task that reports ad completion by calling onAdCompleted on its AppEntry.
 */
package app.ads.popup;

class DismissRunnable implements Runnable {
    final AppEntry controller;

    DismissRunnable(AppEntry controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.onAdCompleted();
    }
}

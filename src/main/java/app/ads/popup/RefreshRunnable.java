/*
 * Deferred task that calls refreshAd on its AppEntry when it runs.
 */
package app.ads.popup;

class RefreshRunnable implements Runnable {
    final AppEntry controller;

    RefreshRunnable(AppEntry controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.refreshAd();
    }
}

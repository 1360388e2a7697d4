/*
 * Deferred task that frees ads by calling releaseAds on its AppEntry.
 */
package app.ads.popup;

class ReleaseRunnable implements Runnable {
    final AppEntry controller;

    ReleaseRunnable(AppEntry controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.releaseAds();
    }
}

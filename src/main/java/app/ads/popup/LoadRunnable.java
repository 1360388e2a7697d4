/*
 * Deferred task that starts an ad load through its AppEntry's loadAd.
 */
package app.ads.popup;

class LoadRunnable implements Runnable {
    final AppEntry controller;

    LoadRunnable(AppEntry controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.loadAd();
    }
}

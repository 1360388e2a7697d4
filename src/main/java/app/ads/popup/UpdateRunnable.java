/*
 * Deferred task that reports the banner as hidden by calling onBannerHidden on its AppEntry.
 */
package app.ads.popup;

class UpdateRunnable implements Runnable {
    final AppEntry controller;

    UpdateRunnable(AppEntry controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.onBannerHidden();
    }
}

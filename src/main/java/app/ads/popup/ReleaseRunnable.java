package app.ads.popup;

class ReleaseRunnable implements Runnable {
    final AdLoader controller;

    ReleaseRunnable(AdLoader controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.releaseAds();
    }
}

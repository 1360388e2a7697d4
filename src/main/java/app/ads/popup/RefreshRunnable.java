package app.ads.popup;

class RefreshRunnable implements Runnable {
    final AdLoader controller;

    RefreshRunnable(AdLoader controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.refreshAd();
    }
}

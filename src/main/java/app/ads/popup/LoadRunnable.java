package app.ads.popup;

class LoadRunnable implements Runnable {
    final AdLoader controller;

    LoadRunnable(AdLoader controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.loadAd();
    }
}

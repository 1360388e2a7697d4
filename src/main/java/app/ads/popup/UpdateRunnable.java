package app.ads.popup;

class UpdateRunnable implements Runnable {
    final AdLoader controller;

    UpdateRunnable(AdLoader controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.onBannerHidden();
    }
}

package app.ads.popup;

class DismissRunnable implements Runnable {
    final AdLoader controller;

    DismissRunnable(AdLoader controller) {
        this.controller = controller;
    }

    public void run() {
        this.controller.onAdCompleted();
    }
}

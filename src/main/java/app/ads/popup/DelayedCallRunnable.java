package app.ads.popup;

class DelayedCallRunnable implements Runnable {
    final AdLoader controller;
    final long delayMs;

    DelayedCallRunnable(AdLoader controller, long delayMs) {
        this.controller = controller;
        this.delayMs = delayMs;
    }

    public void run() {
        this.controller.loadAfterDelay(this.delayMs);
    }
}

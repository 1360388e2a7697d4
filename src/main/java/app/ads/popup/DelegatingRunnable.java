package app.ads.popup;

class DelegatingRunnable implements Runnable {
    final AdLoader target;

    DelegatingRunnable(AdLoader target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.onBannerShown();
    }
}

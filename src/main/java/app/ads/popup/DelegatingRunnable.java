package app.ads.popup;

class DelegatingRunnable implements Runnable {
    final AppEntry target;

    DelegatingRunnable(AppEntry target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.onBannerShown();
    }
}

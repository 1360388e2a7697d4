package app.ads.popup;

class ReloadTask3 implements Runnable {
    final AppEntry owner;

    ReloadTask3(AppEntry owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

            owner.loadAd();
    }
}

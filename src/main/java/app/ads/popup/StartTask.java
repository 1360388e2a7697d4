package app.ads.popup;

class StartTask implements Runnable {
    final AppEntry owner;

    StartTask(AppEntry owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.onAdDismiss();
    }
}

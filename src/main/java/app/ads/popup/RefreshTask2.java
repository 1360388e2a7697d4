package app.ads.popup;

class RefreshTask2 implements Runnable {
    final AppEntry host;
    RefreshTask2(AppEntry host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.scheduleCheck();
    }
}

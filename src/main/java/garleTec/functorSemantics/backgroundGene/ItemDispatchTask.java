package garleTec.functorSemantics.backgroundGene;

/** Shows the app-open ad once one is ready; looks again each delay until the timeout. */
class ItemDispatchTask implements Runnable {
    final SplashAdManager manager;
    final long elapsedMs;
    final long delayMs;

    ItemDispatchTask(SplashAdManager manager, long elapsedMs, long delayMs) {
        this.manager = manager;
        this.elapsedMs = elapsedMs;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        if (manager.isReady()) {
            manager.onRelease();
        } else if (elapsedMs + delayMs < SplashAdManager.getTimeoutMs()) {
            manager.scheduleShow(elapsedMs + delayMs, delayMs);
        }
    }
}

/*
 * Each run asks every plugin for an app-open ad, then schedules the next run through the manager,
 * which builds the next task with the larger elapsed time, until the timeout is reached.
 */
package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

/** Asks every plugin for its app-open ad; asks again each delay until the timeout. */
class ScheduledLoadTask implements Runnable {
    final SplashAdManager manager;
    final long elapsedMs;
    final long delayMs;

    ScheduledLoadTask(SplashAdManager manager, long elapsedMs, long delayMs) {
        this.manager = manager;
        this.elapsedMs = elapsedMs;
        this.delayMs = delayMs;
    }

    @Override
    public void run() {
        // Once the manager reports an ad is ready, this stops both the load requests and any
        // further rescheduling.
        if (manager.isReady()) {
            return;
        }
        for (AppEntry loader : PluginRegistry.pluginMap.values()) {
            loader.loadAd();
        }
        // elapsedMs counts scheduled delays, not wall-clock time. With a 3000 ms timeout and a 500
        // ms delay, the run at 2500 sees 3000, which is not less than 3000, so that run is the
        // last.
        if (elapsedMs + delayMs < SplashAdManager.getTimeoutMs()) {
            manager.scheduleLoad(elapsedMs + delayMs, delayMs);
        }
    }
}

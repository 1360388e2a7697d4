package garleTec.functorSemantics.backgroundGene.ads;

/** The refresh that checkAndRefresh schedules: restarts due plugins and preloads when one should load. */
class RefreshTask implements Runnable {
    final CooldownManager manager;

    RefreshTask(CooldownManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.pollReadyEntry()) {
            manager.startSession(garleTec.functorSemantics.backgroundGene.PluginRegistry.currentActivity);
        }
    }
}

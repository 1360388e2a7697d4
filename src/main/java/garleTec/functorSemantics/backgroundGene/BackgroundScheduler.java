package garleTec.functorSemantics.backgroundGene;

/** After a reset, the next bound activity starts the plugins' loading again. */
class BackgroundScheduler {
    static boolean pending;

    static void reset() {
        pending = true;
    }

    static void resumePending() {
        if (pending) {
            pending = false;
            PluginRegistry.maybeLaunch(PluginRegistry.currentActivity);
        }
    }
}

package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

/** Binds every plugin to the current activity and preloads its ad; replayed after a rebind. */
class InitializationTask implements Runnable {
    @Override
    public void run() {
        LogSink.arRequested = true;
        for (AppEntry plugin : PluginRegistry.pluginMap.values()) {
            plugin.attachActivity(PluginRegistry.currentActivity);
            plugin.preloadAd();
        }
    }
}

/*
 * Calls releaseAds on each registered plugin, then clears LogSink.raRequested, which it does even
 * when the registry holds no plugins.
 */
package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

/** Releases every plugin's loaded ad. */
class ItemShutdownTask implements Runnable {
    @Override
    public void run() {
        for (AppEntry plugin : PluginRegistry.pluginMap.values()) {
            plugin.releaseAds();
        }
        LogSink.raRequested = false;
    }
}

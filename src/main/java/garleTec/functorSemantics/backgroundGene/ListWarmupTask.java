/*
 * When run, walks the shared PluginRegistry map calling preloadAd on each entry; an empty map does
 * nothing.
 */
package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

/** Preloads every plugin's ad. */
class ListWarmupTask implements Runnable {
    @Override
    public void run() {
        for (AppEntry plugin : PluginRegistry.pluginMap.values()) {
            plugin.preloadAd();
        }
    }
}

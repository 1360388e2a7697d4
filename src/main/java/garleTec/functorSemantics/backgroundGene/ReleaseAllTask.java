package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

/** Releases every plugin's loaded ad; the pending flag is cleared once done. */
class ReleaseAllTask implements Runnable {
    @Override
    public void run() {
        for (AppEntry plugin : PluginRegistry.pluginMap.values()) {
            plugin.releaseAds();
        }
        tagSignalHan.raMethodPending = false;
    }
}

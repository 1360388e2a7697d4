package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

/** Shows the first ready plugin that may show here, and reports the result. */
class ItemSelectTask implements Runnable {
    final SplashAdManager manager;

    ItemSelectTask(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (AppEntry loader : PluginRegistry.pluginMap.values()) {
            if (manager.canShow(loader) && loader.isShowable()) {
                loader.showAd();
                manager.markDisplayed();
                return;
            }
        }
    }
}

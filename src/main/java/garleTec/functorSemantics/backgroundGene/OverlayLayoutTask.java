package garleTec.functorSemantics.backgroundGene;

import android.widget.RelativeLayout;

import app.ads.popup.AppEntry;

/** Puts one plugin's interstitial view into the ad container and binds it to the current activity. */
class OverlayLayoutTask implements Runnable {
    final AppEntry plugin;

    OverlayLayoutTask(AppEntry plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        plugin.attachView(AppEntry.getAdContainer(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 2);
        plugin.attachActivity(PluginRegistry.currentActivity);
        tagSignalHan.inited = true;
    }
}

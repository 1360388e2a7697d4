package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

/** Shows a rewarded ad on the network that BackgroundSyncTask picks from the ranking. */
class FeatureGate {
    static final String LOG_TAG = FeatureGate.class.getSimpleName();

    void stopSession(AppEntry loader, boolean landscape) {
        loader.runPending();
        PluginRegistry.incrementFailures();
    }
}

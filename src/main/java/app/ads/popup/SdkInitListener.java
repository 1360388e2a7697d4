package app.ads.popup;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import garleTec.functorSemantics.backgroundGene.PluginRegistry;
import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    final MaxAdManager manager;

    SdkInitListener(MaxAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration cfg) {
        AppLogger.log(MaxAdManager.logTag,
                manager.buildSlotKey() + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{},(byte) 101));

        manager.fetchCountryCode();

        PluginRegistry.runOnMainDelayed(new Runnable() {
            @Override
            public void run() {
                MaxAdManager.sdkReady = true;
                manager.flushPendingAds(manager.pendingActivity);
            }
        }, 1000L);
    }
}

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
        String TAG = MaxAdManager.logTag2;

        AppLogger.log(TAG,
                manager.buildSlotKey() + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{},(byte) 101));

        manager.fetchCountryCode();

        PluginRegistry.runOnMainDelayed(new Runnable() {
            @Override
            public void run() {
                MaxAdManager.initialized6 = true;
                manager.flushPendingAds(manager.pendingActivity);
            }
        }, 1000L);
    }
}

package adsdk.core.mediation.platform;

/** Told when an ad shown in place of the interstitial has finished. */
public interface ReplaceSplashListener {
    void onReplaceSplash();
}

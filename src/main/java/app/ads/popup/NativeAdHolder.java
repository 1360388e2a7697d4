/*
 * Mutable holder that pairs an AppLovin MAX ad with a native ad loader and an integer position.
 * Each of the three fields has its own getter and setter.
 */
package app.ads.popup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class NativeAdHolder {

    private MaxAd ad;
    private int position;
    private MaxNativeAdLoader loader;

    /**
     * No argument is checked, so the ad and loader may be stored as null and the position may be
     * any int, including negative values.
     */
    public NativeAdHolder(MaxAd ad, int position, MaxNativeAdLoader loader) {
        this.ad = ad;
        this.position = position;
        this.loader = loader;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public MaxNativeAdLoader getLoader() {
        return loader;
    }

    public void setLoader(MaxNativeAdLoader loader) {
        this.loader = loader;
    }

    public void setAd(MaxAd ad) {
        this.ad = ad;
    }

    public MaxAd getAd() {
        return ad;
    }

}

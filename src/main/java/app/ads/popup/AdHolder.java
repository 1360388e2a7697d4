package app.ads.popup;

import com.applovin.mediation.MaxAd;

public  class AdHolder {
    private MaxAd ad;
    private String adUnitId;
    private String placement;

    public void setAd(MaxAd ad) {
        this.ad = ad;
    }

    public MaxAd getAd() {
        return ad;
    }



    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }
    public String getPlacement() {
        return placement;
    }
}

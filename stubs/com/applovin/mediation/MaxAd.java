// Stand-in for AppLovin MAX's loaded ad: its unit, network, what its impression paid, and its texts.
package com.applovin.mediation;

/**
 * MaxAd is an interface in AppLovin MAX; this stub is a class whose values are fixed when it is
 * built.
 */
public class MaxAd {
    private final String adUnitId;
    private final String networkName;
    private final double revenue;
    private final String title;
    private final String body;
    private final String advertiser;
    private final String callToAction;

    public MaxAd(String adUnitId, String networkName, double revenue, String title, String body, String advertiser, String callToAction) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.revenue = revenue;
        this.title = title;
        this.body = body;
        this.advertiser = advertiser;
        this.callToAction = callToAction;
    }

    public String getAdUnitId() { return adUnitId; }
    public String getNetworkName() { return networkName; }
    public double getRevenue() { return revenue; }
    public String getTitle() { return title; }
    public String getBody() { return body; }
    public String getAdvertiser() { return advertiser; }
    public String getCallToAction() { return callToAction; }
}

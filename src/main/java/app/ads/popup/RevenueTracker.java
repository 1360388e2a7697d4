package app.ads.popup;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class RevenueTracker implements MaxAdRevenueListener {
    final MaxAdManager manager;
    final Activity activity;

    RevenueTracker(MaxAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        manager.reportRevenue(activity, ad);
    }
}

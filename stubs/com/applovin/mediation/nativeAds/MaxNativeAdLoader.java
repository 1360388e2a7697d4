// Stand-in for AppLovin MAX's native ad loader. A load answers on the main thread with an ad of this
// unit, or with NO_NETWORK while the device is offline; render fills the bound text views with the ad's
// texts, lets a tap on its call-to-action reach the listener and, as the impression, pays the revenue
// listener; destroy frees the ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;

public class MaxNativeAdLoader {
    /** What one stand-in impression pays, in dollars. */
    public static double impressionRevenue = 0.002;

    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private final List<MaxAd> liveAds = new ArrayList<>();

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { revenueListener = listener; }

    public void loadAd() {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxErrorCode.NO_NETWORK, "No network"));
                }
            });
            return;
        }
        MaxAd ad = new MaxAd(adUnitId, "AppLovin", impressionRevenue, "Ad " + adUnitId, "Sponsored", "AppLovin", "Open");
        liveAds.add(ad);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(null, ad);
            }
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (!liveAds.contains(ad)) {
            return false;
        }
        MaxNativeAdViewBinder binder = view.binder;
        setText(view, binder.titleId, ad.getTitle());
        setText(view, binder.bodyId, ad.getBody());
        setText(view, binder.advertiserId, ad.getAdvertiser());
        setText(view, binder.callToActionId, ad.getCallToAction());
        View callToAction = binder.callToActionId == 0 ? null : view.findViewById(binder.callToActionId);
        if (callToAction != null) {
            callToAction.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNativeAdClicked(ad);
                }
            });
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        return true;
    }

    private static void setText(View root, int id, String text) {
        View view = id == 0 ? null : root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void destroy(MaxAd ad) { liveAds.remove(ad); }
    public void destroy() { liveAds.clear(); }

}

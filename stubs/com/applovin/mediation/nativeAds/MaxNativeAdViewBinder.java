// Stand-in for AppLovin MAX's binder: the host's ad layout and the ids of its parts.
package com.applovin.mediation.nativeAds;

import android.view.View;

/**
 * Holds a view and seven ids that Builder collects by chained setters; an id left unset stays zero
 * when build copies them.
 */
public class MaxNativeAdViewBinder {
    final View mainView;
    final int titleId, bodyId, advertiserId, iconId, mediaId, optionsId, callToActionId;

    MaxNativeAdViewBinder(Builder builder) {
        mainView = builder.mainView;
        titleId = builder.titleId;
        bodyId = builder.bodyId;
        advertiserId = builder.advertiserId;
        iconId = builder.iconId;
        mediaId = builder.mediaId;
        optionsId = builder.optionsId;
        callToActionId = builder.callToActionId;
    }

    public static class Builder {
        final View mainView;
        int titleId, bodyId, advertiserId, iconId, mediaId, optionsId, callToActionId;

        public Builder(View mainView) { this.mainView = mainView; }
        public Builder setTitleTextViewId(int id) { titleId = id; return this; }
        public Builder setBodyTextViewId(int id) { bodyId = id; return this; }
        public Builder setAdvertiserTextViewId(int id) { advertiserId = id; return this; }
        public Builder setIconImageViewId(int id) { iconId = id; return this; }
        public Builder setMediaContentViewGroupId(int id) { mediaId = id; return this; }
        public Builder setOptionsContentViewGroupId(int id) { optionsId = id; return this; }
        public Builder setCallToActionButtonId(int id) { callToActionId = id; return this; }
        public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(this); }
    }
}

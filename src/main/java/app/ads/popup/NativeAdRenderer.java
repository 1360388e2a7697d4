package app.ads.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.resources.ViewIds;

import strings.StringDecoder;

public class NativeAdRenderer extends BadgeView {
    private static final String TAG = StringDecoder.decodeLeadingKey(
            (byte) -70, new byte[]{}, new byte[]{}
    );

    public NativeAdRenderer(Context context, int position) {
        super(context, position);
    }

    @Override
    public View createAdView(Context context, ItemViewState<NativeAdHolder> state) {
        contentView = new RelativeLayout(context);
        ViewGroup root = new RelativeLayout(context);

        // Hidden views
        TextView titleView = new TextView(context);
        titleView.setText("");
        titleView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        titleView.setId(ViewIds.buttonConfirm);
        titleView.setVisibility(View.INVISIBLE);
        root.addView(titleView);
        TextView bodyText = new TextView(context);
        bodyText.setId(ViewIds.imageIcon);
        bodyText.setVisibility(View.INVISIBLE);
        root.addView(bodyText);

        TextView advertiserText = new TextView(context);
        advertiserText.setId(ViewIds.listItems);
        root.addView(advertiserText);

        ImageView icon = new ImageView(context);
        icon.setId(ViewIds.editInput);
        root.addView(icon);

        FrameLayout    media       = new FrameLayout(context);
        media.setId(ViewIds.buttonOk);
        root.addView(media);
        FrameLayout options =  new FrameLayout(context);

        options.setId(ViewIds.toolbar);

        root.addView(options);

        Button cta = new Button(context);
        cta.setText("");
        cta.setVisibility(View.INVISIBLE);
        cta.setId(ViewIds.imageBanner);
        root.addView(cta);

        // Add to container
        ((ViewGroup) contentView).addView(root);




        return contentView;
    }

    @Override
    public void renderAd(View adView, ItemViewState<NativeAdHolder> state) {
        TextView titleView = adView.findViewById(ViewIds.buttonConfirm);

        if (state.getItem().getLoader() != null && state.getItem().getAd() != null) {
            String TAG = NativeAdRenderer.TAG;
            AppLogger.log(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -70) + position);

            MaxNativeAdView maxAdView = new MaxNativeAdView(buildBinder(contentView), contentView.getContext());
            maxAdView.setClipChildren(false);

            if (state.getTarget() != null) {
                state.getTarget().addView(maxAdView);
                state.getTarget().setClipChildren(false);
            }

            state.getItem().getLoader().render(maxAdView, state.getItem().getAd());

            titleView.setText("");
            titleView.setVisibility(View.VISIBLE);

            if (state.getTarget() != null && state.getTarget().getParent() != null) {
                ((ViewGroup) state.getTarget().getParent()).setClipChildren(false);
            } else {
                AppLogger.log(TAG, StringDecoder.decodeLeadingKey((byte) -70, new byte[]{}, new byte[]{}));
            }
        }
    }

    // Build the binder
    public MaxNativeAdViewBinder buildBinder(View parent) {
        return new MaxNativeAdViewBinder.Builder(parent)
                .setTitleTextViewId(ViewIds.buttonConfirm)
                .setBodyTextViewId(ViewIds.imageIcon)
                .setAdvertiserTextViewId(ViewIds.listItems)
                .setIconImageViewId(ViewIds.editInput)
                .setMediaContentViewGroupId(ViewIds.buttonOk)
                .setOptionsContentViewGroupId(ViewIds.toolbar)
                .setCallToActionButtonId(ViewIds.imageBanner)
                .build();
    }
}

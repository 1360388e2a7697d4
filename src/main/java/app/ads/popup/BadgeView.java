/*
 * Base for a corner-badge ad view that holds the context, position, label, click listener and view
 * list the ad is bound into. It builds a padded top-end icon and runs an endless pulse animation
 * on a given view. nextDelay picks between two remotely configured delays using the static
 * lastCheckTime, which setLastCheckTime updates and which every instance shares.
 */
package app.ads.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import garleTec.functorSemantics.common.Images;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.DensityUtil;
import garleTec.functorSemantics.logging.DeviceCheck;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import strings.StringDecoder;

public class BadgeView {
    public static final float badgeSize = 25f;

    /**
     * Static, so one timestamp is shared by all instances; it stays 0 until setLastCheckTime is
     * called.
     */
    private static long lastCheckTime = 0;

    Context context;
    protected int position;

    View overlayView;
    View contentView;
    List<View> views = new ArrayList<>();

    protected String label;
    protected View.OnClickListener clickListener;

    private final String logTag = StringDecoder.decodeString(new byte[]{}, (byte) -97, new byte[]{});

    public void onIdle() {

    }

    /** Builds the (hidden) view skeleton the ad is bound into. */
    public View createAdView(Context context, ItemViewState<NativeAdHolder> state) {
        // Ignores both arguments and returns the contentView field as it stands, so the result is
        // null unless that field was assigned first.
        return contentView;
    }

    /** Binds the state's ad into the view built by createAdView. */
    public void renderAd(View adView, ItemViewState<NativeAdHolder> state) {
    }

    public BadgeView(Context ctx, int position) {
        this.context = ctx;
        this.position = position;
    }

    protected boolean isAvailable() {
        // Availability depends only on network connectivity, not on any ad state.
        boolean allowed = DeviceCheck.isNetworkConnected(context);
        return allowed;
    }

    /**
     * size is in pixels and is used for both width and height; the top-end gravity only takes
     * effect when the parent is a FrameLayout.
     */
    protected ImageView createIconView(Context context, int size) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(Images.cornerIcon);

        int padding = DensityUtil.dpToPx(context, 2.0F);
        icon.setPadding(padding, padding, padding, padding);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.TOP | Gravity.END;
        icon.setLayoutParams(params);
        return icon;
    }

    /**
     * Scales about the view's centre from 1 to the remote factor over 500 ms, then reverses, with
     * no end; a factor of 1.2 grows the view to 120% and back once per second, and fillAfter keeps
     * the last frame if it stops.
     */
    protected void animatePulse(View view) {
        float scale = RemoteConfig.getFloat03();
        ScaleAnimation scaleAnim = new ScaleAnimation(1, scale, 1, scale,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        view.startAnimation(scaleAnim);
    }

    /**
     * Returns the remote default delay unless flag 42 is on and less time than a random threshold
     * has passed since lastCheckTime, in which case the alternative delay is returned.
     */
    public double nextDelay() {
        double result = RemoteConfig.getDouble02();

        // 距上次检查的时间未超过随机阈值时，改用另一延迟
        if (RemoteConfig.isFlag42()) {
            long currentTime = System.currentTimeMillis();
            long elapsed = currentTime - lastCheckTime  ;
       
            AppLogger.debug(logTag, StringDecoder.decode((byte) -97, new byte[]{}, new byte[]{}) + currentTime + StringDecoder.decode((byte) -97, new byte[]{}, new byte[]{}) + lastCheckTime );
            float range1 = RemoteConfig.getFloat23();
            float range2 = RemoteConfig.getFloat16();
            // Forces a span of at least 1 so nextInt below gets a positive bound; range1 5 and
            // range2 5.5 become 5 and 6.
            if (range2 - range1 < 1) {
                AppLogger.debug(logTag, StringDecoder.decode((byte) -97, new byte[]{}, new byte[]{}) + range2 + StringDecoder.decode((byte) -97, new byte[]{}, new byte[]{}) + range1 + StringDecoder.decodeString(new byte[]{}, (byte) -97, new byte[]{}) + (range1+1));
                range2=range1+1;
            }
            // The threshold is whole seconds times 1000: with range1 5 and range2 10, nextInt(5)
            // gives 0 to 4, so 5000 to 9000 ms; the float sum is truncated, so range1 2.5 plus 0
            // yields 2000.
            long thresholdMs = (long) (range1 + new Random().nextInt((int) (range2-range1))) * 1000L;
           
            AppLogger.debug(logTag, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -97) + elapsed + StringDecoder.decodeString(new byte[]{}, (byte) -97, new byte[]{}) + thresholdMs);
            // While lastCheckTime is still 0, elapsed equals the whole current epoch time in
            // milliseconds.
            if (elapsed < thresholdMs) {
                AppLogger.debug(logTag, StringDecoder.decode((byte) -97, new byte[]{}, new byte[]{}));
                result = RemoteConfig.getDouble01();
            }
        }
       

      return result;
    }


    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public String getLabel() {
        return this.label;
    }

    public List<View> getViews() {
        return this.views;
    }

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    /**
     * Writes the shared static, so it changes nextDelay for every instance.
     */
    public void setLastCheckTime(long time) {
        AppLogger.debug(logTag, StringDecoder.decodeString(new byte[]{}, (byte) -97, new byte[]{}) + time);
        lastCheckTime = time;
    }


    public void setLabel(String s) {
        this.label = s;
    }
}

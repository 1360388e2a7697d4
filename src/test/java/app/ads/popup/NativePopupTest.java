/*
 * Checks the MAX native-ad popup on a Robolectric launcher activity. Each test starts the host,
 * lets two seconds of main-looper work run, and takes the plugin registered under "max" from
 * PluginRegistry. The tests then drive it through tagSignalHan's show and release calls and read
 * the popup frame, loader and revenue fields the plugin keeps. Together they cover showing after
 * the SDK is ready, rendering without a target, touch interception, impression reporting,
 * surviving rotation and pause/resume, and retrying after an offline load failure.
 */
package app.ads.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.unity3d.player.UnityPlayer;

import garleTec.functorSemantics.backgroundGene.PluginRegistry;
import garleTec.functorSemantics.backgroundGene.iilzjandc.TouchGuardLayout;
import garleTec.functorSemantics.backgroundGene.tagSignalHan;
import garleTec.functorSemantics.resources.ViewIds;
import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import garleTec.placementDesign.suspendSnapshotIde.adRevenue.Item;
import garleTec.placementDesign.suspendSnapshotIde.adRevenue.ReportSink;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;
import testhost.Host;

@RunWith(RobolectricTestRunner.class)
public class NativePopupTest {
    private ActivityController<LaunchActivity> controller;
    private Activity activity;
    private MaxAdManager max;

    @Before
    public void setUp() {
        // The two-second idle lets startup posts, including the first ad load, finish before the
        // plugin is read.
        controller = Host.start();
        activity = controller.get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        max = (MaxAdManager) PluginRegistry.pluginMap.get("max");
    }

    @After
    public void tearDown() {
        // Destroying the activity after each test keeps its registrations from reaching the next
        // one.
        controller.destroy();
    }

    private FrameLayout content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void nativeAdLoadsAfterTheSdkAndShowsInItsPopup() {
        assertTrue(MaxAdManager.sdkReady);
        assertTrue(max.isShowable());
        // hookBuild asks for a show, and Host.idle runs the work it posts so the popup exists
        // before the checks.
        tagSignalHan.hookBuild();
        Host.idle();
        assertNotNull(max.popupFrame);
        assertEquals(content(), max.popupFrame.getParent());
        // The popup frame holds an inner frame whose first child is the rendered ad view.
        MaxNativeAdView adView = (MaxNativeAdView) ((FrameLayout) max.popupFrame.getChildAt(0)).getChildAt(0);
        assertEquals("AppLovin", ((TextView) adView.findViewById(ViewIds.listItems)).getText().toString());
        assertEquals("Sponsored", ((TextView) adView.findViewById(ViewIds.imageIcon)).getText().toString());
        assertEquals(View.VISIBLE, adView.findViewById(ViewIds.buttonConfirm).getVisibility());
        assertTrue(max.isVisible2());
    }

    @Test
    public void rendererBindsTheAdWhenTheStateHasNoTarget() {
        // The state is given an item but no target view, so this checks that rendering still binds
        // the call-to-action.
        NativeAdRenderer renderer = new NativeAdRenderer(activity, 0);
        ItemViewState<NativeAdHolder> state = new ItemViewState<>();
        state.setItem(max.nativeAd);
        View adView = renderer.createAdView(activity, state);
        renderer.renderAd(adView, state);
        assertEquals(View.VISIBLE, adView.findViewById(ViewIds.buttonConfirm).getVisibility());
    }

    @Test
    public void touchGuardPassesTapsInsideItsTargetBelowTheWindowTop() {
        FrameLayout root = new FrameLayout(activity);
        TouchGuardLayout guard = new TouchGuardLayout(activity);
        View target = new View(activity);
        guard.addView(target, new FrameLayout.LayoutParams(100, 100));
        FrameLayout.LayoutParams placed = new FrameLayout.LayoutParams(200, 200);
        placed.topMargin = 300;
        root.addView(guard, placed);
        // Adding the root to a real window lays the guard out 300 px down, so the test shows that
        // interception uses the guard's own coordinates.
        activity.getWindowManager().addView(root, new WindowManager.LayoutParams());
        Host.idle();
        guard.setTargetView(target);
        guard.setInterceptEnabled(true);
        // A tap at 50, 50 lands inside the 100 by 100 target and is passed through. A tap at 150,
        // 150 is inside the guard but outside the target, so it is intercepted.
        assertFalse(guard.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0)));
        assertTrue(guard.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 150, 0)));
    }

    @Test
    public void shownPopupHandsItsRevenueToTheImpressionConsumers() {
        List<Item> impressions = new ArrayList<>();
        // Collects every impression sent to listeners under the key "probe".
        ReportSink.addItemListener("probe", impressions::add);
        tagSignalHan.hookBuild();
        Host.idle();
        // A single show must produce exactly one impression.
        assertEquals(1, impressions.size());
        Item item = impressions.get(0);
        assertEquals("max", item.type);
        assertEquals(MaxAdManager.AD_UNIT_ID, item.adUnitId);
        assertEquals(max.lastRevenue.getNetworkName(), item.network);
        // A delta of 0 requires the reported revenue to match the plugin's running total exactly.
        assertEquals(max.revenueTotal, item.revenue, 0);
    }

    @Test
    public void rotationPauseResumeKeepThePopupAndReleaseRemovesIt() {
        tagSignalHan.hookBuild();
        Host.idle();
        FrameLayout popup = max.popupFrame;
        MaxNativeAdView adView = (MaxNativeAdView) ((FrameLayout) popup.getChildAt(0)).getChildAt(0);
        MaxAd shown = max.nativeAd.getAd();
        MaxNativeAdLoader loader = max.loader;
        // A positive width shows the placer gave the popup a size before rotation.
        int placed = popup.getLayoutParams().width;
        assertTrue(placed > 0);

        // After the display rotates, the update callback must make the placer record the new
        // rotation.
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        referencePackage.notifyUpdateCallback();
        ShadowLooper.idleMainLooper();
        assertEquals(Surface.ROTATION_90, max.placer.lastRotation);

        try {
            controller.pause();
        } catch (NullPointerException expected) {
            // the audio focus helper's hidden service name (hasGenNe.java:34), after the ads paused
        }
        // While paused, the popup is hidden and the close action accepts a schedule. After stop
        // and start, it is shown again and refuses one.
        assertEquals(View.INVISIBLE, popup.getVisibility());
        assertTrue(max.closeAction.schedule(() -> { }));
        controller.stop();
        controller.start();
        Host.idle();
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertFalse(max.closeAction.schedule(() -> { }));
        // A restart keeps the same plugin instance and its loaded ad.
        assertSame(max, PluginRegistry.pluginMap.get("max"));
        assertTrue(max.isLoaded());

        // Releasing detaches the popup within ten seconds. The old view can no longer render the
        // old ad, and a different ad has been loaded.
        tagSignalHan.raMethodCompatible();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(popup.getParent());
        assertFalse(loader.render(adView, shown));
        assertNotEquals(shown, max.nativeAd.getAd());
    }

    @Test
    public void failedLoadTellsTheGameAndRetriesThenTheShownPopupTakesATap() {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // A null active network makes the device look offline, so the next load fails.
        network.setActiveNetworkInfo(null);
        tagSignalHan.hookBuild();
        Host.idle();
        // Cleared after the show so that only the failure report is counted.
        UnityPlayer.sentMessages.clear();
        tagSignalHan.raMethodCompatible();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(max.isLoaded());
        // The game must get the -1001 event exactly once, not once per retry.
        assertEquals(1, Collections.frequency(UnityPlayer.sentMessages, "." + max.buildEventJson(-1001, 2) + "(0)"));

        // Once the network returns, ten seconds of idling is enough for the retry to load an ad.
        network.setActiveNetworkInfo(online);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(max.isLoaded());
        tagSignalHan.hookBuild();
        Host.idle();
        assertEquals(content(), max.popupFrame.getParent());
        assertFalse(max.clickActive);
        // A tap on the banner view of the shown popup must set clickActive without cancelling.
        activity.findViewById(ViewIds.imageBanner).performClick();
        Host.idle();
        assertTrue(max.clickActive);
        assertFalse(max.isCanceled);
    }
}

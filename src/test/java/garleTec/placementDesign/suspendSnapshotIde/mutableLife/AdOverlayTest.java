/*
 * Checks the LoadingOverlay that micString.showAd puts into SplashScreen's root layout and that
 * micString.calOpt takes down. While it shows, its private progress value rises on the main looper
 * clock and is read through reflection.
 */
package garleTec.placementDesign.suspendSnapshotIde.mutableLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import garleTec.placementDesign.suspendSnapshotIde.SplashScreen;
import garleTec.placementDesign.suspendSnapshotIde.loading.LoadingOverlay;
import testhost.Host;

/** The loading overlay the game puts up around an ad (micString.showAd / calOpt). */
@RunWith(RobolectricTestRunner.class)
public class AdOverlayTest {
    private ActivityController<LaunchActivity> controller;

    @Before
    public void startHost() {
        controller = Host.start();
    }

    @After
    public void destroyHost() {
        // adDialog is cleared so the next test does not get this test's overlay.
        micString.adDialog = null;
        controller.destroy();
    }

    private static int progress(LoadingOverlay overlay) throws Exception {
        Field field = LoadingOverlay.class.getDeclaredField("progress");
        field.setAccessible(true);
        return field.getInt(overlay);
    }

    @Test
    public void overlayShowsBeforeAnAdTicksItsProgressAndHidesAfter() throws Exception {
        RelativeLayout layer = SplashScreen.getRootLayout();
        micString.showAd();
        LoadingOverlay overlay = micString.adDialog;
        assertTrue(overlay.isShowing());
        assertSame(layer, overlay.getContainer());
        // The overlay's own root view becomes the layout's first child.
        assertSame(overlay.getRootLayout(), layer.getChildAt(0));

        int first = progress(overlay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int later = progress(overlay);
        // Five seconds of looper time must raise progress without going past 99.
        assertTrue(later > first && later <= 99);
        // the ticker stops short of 100 however long the ad takes to come
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(99, progress(overlay));
        assertTrue(overlay.isShowing());

        micString.calOpt();
        Host.idle();
        assertFalse(overlay.isShowing());
        // Hiding sets progress to 100 and leaves the layout with no children.
        assertEquals(100, progress(overlay));
        assertEquals(0, layer.getChildCount());
    }
}

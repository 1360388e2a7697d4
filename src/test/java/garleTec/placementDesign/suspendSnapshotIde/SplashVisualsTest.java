/*
 * Checks the two loading visuals drawn over a started, visible launcher activity: the popup
 * spinner that SplashScreen shows and hides, and the splash held by benMuRefe, which animates in
 * and is taken off its container by hideSplash. Each test gets a fresh host in setup and destroys
 * it afterwards. Both tests drive the main looper (Host.idle or idleFor) before they read views,
 * because showing, animating and removing happen in posted work.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import testhost.Host;

/** The loading popup and the splash over the host's screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashVisualsTest {
    private ActivityController<LaunchActivity> controller;

    @Before
    public void startHost() {
        controller = Host.start();
        // visible() attaches the activity's window, which both the popup and the splash views need
        // before they can be shown.
        controller.visible();
    }

    @After
    public void destroyHost() {
        // Destroying the host after each test keeps one test's activity and views out of the next.
        controller.destroy();
    }

    @Test
    public void loadingPopupShowsItsSpinnerAndDismisses() {
        SplashScreen.showLoading("loading", "frames");
        // showLoading only posts its work, so the looper must run before the popup can be looked
        // up.
        Host.idle();
        // The application shadow hands back the popup shown most recently, which here is the one
        // showLoading just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The spinner is the first child of the first child of the popup's content view; changing
        // that nesting breaks these casts.
        ImageView spinner = (ImageView) ((ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0)).getChildAt(0);
        AnimationDrawable frames = (AnimationDrawable) spinner.getBackground();
        // The spinner's frame animation is expected to have exactly two frames and to be running
        // while the popup is up.
        assertEquals(2, frames.getNumberOfFrames());
        assertTrue(frames.isRunning());

        SplashScreen.hideLoading();
        Host.idle();
        // The same popup object is checked again, so hideLoading must dismiss this window, not
        // open a new one.
        assertFalse(popup.isShowing());
    }

    @Test
    public void splashAnimatesInAndIsRemovedWhenTheGameIsReady() {
        ViewGroup host = benMuRefe.containerLayout;
        assertSame(host, benMuRefe.loadingView.getParent());
        // Advancing the main looper clock by one second runs the delayed steps of the splash
        // animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(benMuRefe.animationStarted);
        assertTrue(benMuRefe.loading);
        assertTrue(((AnimationDrawable) ((ImageView) benMuRefe.loadingView).getDrawable()).isRunning());

        benMuRefe.hideSplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // An index of -1 means the view is no longer a child of the container.
        assertEquals(-1, host.indexOfChild(benMuRefe.loadingView));
        assertEquals(-1, host.indexOfChild(benMuRefe.textContainer));
        assertNull(benMuRefe.backgroundView);
    }
}

/*
 * Robolectric tests of the host activity that LaunchActivity brings up through Host.start. Each
 * test gets a created and started activity, which destroyHost destroys afterwards. The tests drive
 * the activity through its public and static calls. Work the activity posts to the main looper
 * only shows after Host.idle runs it, so assertions that depend on that work follow an idle. Calls
 * into the native library are checked by name in GameLibrary.calls, which Host.start clears before
 * each launch.
 */
package solraLin.clonPse.chainLockRes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import garleTec.functorSemantics.depvufco.exitutil.ActivityStackManager;
import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import garleTec.placementDesign.suspendSnapshotIde.SplashScreen;
import nativestub.GameLibrary;
import testhost.Host;

/** The host activity from the launcher's start (testhost.Host says how far it comes). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Replaced by startHost before each test; tests that destroy the activity themselves swap in
     * another controller so destroyHost still has one to act on.
     */
    private ActivityController<LaunchActivity> controller;
    private BaseUnityActivity activity;

    @Before
    public void startHost() {
        controller = Host.start();
        activity = controller.get();
    }

    @After
    public void destroyHost() {
        controller.destroy();
    }

    @Test
    public void launcherBuildsTheHostScreenAndRunsInitTask() {
        // After launch the activity is the static instance, and its views nest as contentView,
        // then surfaceHost, then overlayView and glView in that order, with the overlay hidden.
        assertSame(activity, BaseUnityActivity.instance);
        assertSame(activity.surfaceHost, activity.contentView.getChildAt(0));
        assertSame(activity.overlayView, activity.surfaceHost.getChildAt(0));
        assertEquals(View.INVISIBLE, activity.overlayView.getVisibility());
        assertSame(activity.glView, activity.surfaceHost.getChildAt(1));
        assertSame(activity.overlayLayerC, SplashScreen.getRootLayout());
        assertNotNull(activity.handler);
        assertNotNull(activity.globalState);
        assertNotNull(activity.displayMiddleware);
        assertEquals(16, activity.eglConfig[4]);
        assertSame(activity, projOverride.getCurrentActivity());
        // Host.start cleared the call log before launching, so this entry was recorded during this
        // launch.
        assertTrue(GameLibrary.calls.contains("mostDialogClas[]"));
    }

    @Test
    public void applicationTracksTheHostActivity() {
        assertSame(activity, ActivityStackManager.getInstance().top());
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Masking with the flag gives the flag itself only while FLAG_KEEP_SCREEN_ON is set, and 0
        // once destroy has cleared it.
        assertEquals(keepOn, activity.getWindow().getAttributes().flags & keepOn);
        controller.destroy();
        assertEquals(0, activity.getWindow().getAttributes().flags & keepOn);
        assertNull(ActivityStackManager.getInstance().top());
        // A fresh controller that was never created, so destroyHost does not destroy this activity
        // a second time.
        controller = Robolectric.buildActivity(LaunchActivity.class);
    }

    @Test
    public void windowFocusAndActivityResultReachTheirHandlers() {
        activity.onWindowFocusChanged(true);
        assertFalse(projOverride.overridesPaused);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        int[] seen = new int[2];
        projOverride.getActivityResultListeners().add((requestCode, resultCode, data) -> {
            seen[0] = requestCode;
            seen[1] = resultCode;
            return true;
        });
        activity.onActivityResult(7, 1, new Intent());
        // Cleared before the asserts run, so the listener is removed even when an assert fails.
        projOverride.getActivityResultListeners().clear();
        assertEquals(7, seen[0]);
        assertEquals(1, seen[1]);
    }

    @Test
    public void destroyTearsTheViewsDown() {
        controller.destroy();
        assertNull(BaseUnityActivity.instance);
        assertNull(activity.glView);
        assertNull(activity.contentView);
        controller = Robolectric.buildActivity(LaunchActivity.class);
    }

    @Test
    public void gameSwitchesToTheUnityPlayerAndBack() {
        BaseUnityActivity.foBusinessQueue();
        // The switch only shows once the main looper has run the work it posted.
        Host.idle();
        assertSame(activity.overlayLayerB, activity.mUnityPlayer.getParent());
        assertEquals(View.VISIBLE, activity.mUnityPlayer.getVisibility());
        assertEquals(View.GONE, activity.glView.getVisibility());
        assertFalse(activity.mUnityPlayer.isPaused());
        assertTrue(SplashScreen.running);

        BaseUnityActivity.subscriptControl();
        // Switching back also needs an idle, and it pauses the Unity player rather than removing
        // it.
        Host.idle();
        assertFalse(SplashScreen.running);
        assertEquals(View.VISIBLE, activity.glView.getVisibility());
        assertEquals(View.GONE, activity.mUnityPlayer.getVisibility());
        assertEquals(View.GONE, activity.overlayLayerB.getVisibility());
        assertTrue(activity.mUnityPlayer.isPaused());
        assertTrue(GameLibrary.calls.contains("onViewVisible[]"));
        assertTrue(GameLibrary.calls.contains("deferApplication[]"));
    }

    @Test
    public void gameSetsFrameIntervalSlotFlagAndMessages() {
        BaseUnityActivity.applyScale(20f);
        activity.slotDead(true);
        // The flags are cleared here so the later checks can tell whether anything set them again.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        activity.inlineExplicit("title", "text");
        Host.idle();
        // The expected interval is 1000 / 20 = 50 ms.
        assertEquals(50L, BaseUnityActivity.timeoutMillis);
        // While slotDead(true) is in force this leaves the cleared flags at 0; after
        // slotDead(false) and an idle, the flags are set again.
        activity.applyImmersiveUi();
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("text", shadowOf(dialog).getMessage().toString());

        activity.slotDead(false);
        Host.idle();
        assertTrue(activity.getWindow().getDecorView().getSystemUiVisibility() != 0);
    }
}

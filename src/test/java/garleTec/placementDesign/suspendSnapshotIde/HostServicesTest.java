/*
 * Checks sharing, image capture and pick, image compression, orientation and network state on a
 * started but not resumed LaunchActivity. Time on the main looper is advanced through the shadow
 * clock, so delays such as the share's 600 ms wait pass without real sleeping. A return from the
 * share chooser is played by calling startWithActivity. The game sees results as calls in
 * GameLibrary.calls. The orientation lock is static, so teardown unlocks it before destroying the
 * host.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import garleTec.operandInteInfr.pollReEnc.looFuHea;
import garleTec.placementDesign.suspendSnapshotIde.cusModeling.relCont;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.OrientationHandler;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.OrientationSensorListener;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;
import garleTec.placementDesign.suspendSnapshotIde.share.ShareLauncher;
import garleTec.placementDesign.suspendSnapshotIde.share.ShareState;
import garleTec.placementDesign.suspendSnapshotIde.slotFormalBit.ImagePicker;
import nativestub.GameLibrary;
import testhost.Host;

/**
 * Share, image pick, orientation and network state from the launcher's start. The host is not
 * resumed (testhost.Host says why), so a return to the game is played by the share's resume hook.
 */
@RunWith(RobolectricTestRunner.class)
public class HostServicesTest {
    private ActivityController<LaunchActivity> controller;
    private LaunchActivity activity;

    @Before
    public void startHost() {
        controller = Host.start();
        activity = controller.get();
    }

    @After
    public void destroyHost() {
        // The lock outlives the activity, so it is reset here to keep the next test from starting
        // locked.
        referencePackage.setLockedOrientation(false, false);
        controller.destroy();
    }

    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due, with no real sleep.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void shareOpensTheChooserWithTheImageAndTellsTheGameTheResult() throws Exception {
        File image = new File(activity.getCacheDir(), "shot.png");
        // An empty file is enough; the share only needs an existing path.
        new FileOutputStream(image).close();
        looFuHea.coLisDevice("my score");
        looFuHea.evFlRef("subject");
        looFuHea.scheFramework(image.getPath());
        // The three setters post their work, so the looper must run before the share starts.
        wait(100);
        looFuHea.baseInheritance();
        // The chooser is started only after this delay has passed on the looper clock.
        wait(600);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // the prefixes that mark a path as a URI are hidden (empty), so every path is passed as given
        assertEquals(image.getPath(), share.getData().getPath());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The game is told as the chooser opens, with no arguments.
        assertTrue(GameLibrary.calls.contains("clientStreamIntegrate[]"));

        // Five seconds pass before the return, so the game gets 200 as the second argument. After
        // the quick return in the next test, it gets 0.
        wait(5000);
        looFuHea.startWithActivity(activity);
        Host.idle();
        assertTrue(GameLibrary.calls.toString(), GameLibrary.calls.contains("funChain[, 200, ]"));
    }

    @Test
    public void shareRulesQuickReturnAndUncrossedSetters() {
        // Both setters post their values, so ShareState shows them only after the looper runs.
        ShareLauncher.scheduleText("text");
        ShareLauncher.scheduleLabel("label");
        wait(100);
        assertEquals("text", ShareState.getText());
        assertEquals("label", ShareState.getLabel());

        looFuHea.baseInheritance();
        wait(600);
        looFuHea.startWithActivity(activity);
        Host.idle();
        assertTrue(GameLibrary.calls.toString(), GameLibrary.calls.contains("funChain[, 0, ]"));
    }

    @Test
    public void capturedAndPickedImagePathsReachTheGame() {
        String photo = new File(activity.getCacheDir(), "photo.jpg").getPath();
        // The camera is started under REQUEST_SELECT_FILE. An OK result with no data intent hands
        // the game the path passed in.
        ImagePicker.captureImage(photo);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        assertEquals(ImagePicker.REQUEST_SELECT_FILE, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(GameLibrary.calls.contains("copCo[" + photo + "]"));

        // the game's capture screen hands its path back under the (hidden, so empty) extra name
        Intent captured = new Intent().putExtra("", "/sdcard/captured.jpg");
        // A result under REQUEST_CAPTURE takes its path from the intent's extra, not from the
        // captured path.
        shadowOf(activity).callOnActivityResult(ImagePicker.REQUEST_CAPTURE, Activity.RESULT_OK, captured);
        assertTrue(GameLibrary.calls.contains("copCo[/sdcard/captured.jpg]"));

        ImagePicker.pickImage();
        // Picking uses its own request code, REQUEST_PICK_DOCUMENT.
        assertEquals(ImagePicker.REQUEST_PICK_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void compressingAMissingImageLeavesItAlone() {
        // Without this, Robolectric would decode a bitmap from the missing file and the compress
        // step would write one.
        ShadowBitmapFactory.setAllowInvalidImageData(false); // no bitmap from a missing file, as on a device
        File missing = new File(activity.getCacheDir(), "missing.jpg");
        ImagePicker.compressImageFile(missing.getPath(), 50);
        // No bitmap means nothing to write, so no file is created at the path.
        assertFalse(missing.exists());
    }

    @Test
    public void orientationFollowsManifestLockAndSensor() {
        assertFalse(referencePackage.isManifestLandscape());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // Switching to landscape sets the requested orientation and also makes isManifestLandscape
        // report true.
        referencePackage.methodSeqNative(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(referencePackage.isManifestLandscape());

        // device turned to 90 degrees for longer than half a second while locked in landscape
        OrientationSensorListener listener = new OrientationSensorListener(new OrientationHandler(activity));
        listener.setLocked(true);
        // The -9.8 on x puts gravity along the device's x axis, which the existing comment calls
        // 90 degrees. The same event is fed twice, 600 ms of looper time apart.
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {-9.8f, 0f, 0f}).setTimestamp(1).build();
        listener.onSensorChanged(event);
        Host.idle();
        wait(600);
        listener.onSensorChanged(event);
        Host.idle();
        // Because the listener is locked to landscape, the turn maps to reverse landscape rather
        // than portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void networkStateFollowsTheDevice() {
        // The default shadow reports a connected network. With no active network info, miList
        // turns false.
        assertTrue(relCont.miList());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(relCont.miList());
    }
}

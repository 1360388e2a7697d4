package testhost;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import nativestub.GameLibrary;

/**
 * Brings the launcher activity up as the program starts it, and down again. The queued screen build
 * stops where the input bar's class initialiser parses its hidden colour (reExplicitRandom.java:31,
 * empty), and onResume/onPause stop where the audio focus helper asks for a hidden service name
 * (hasGenNe.java:22,34, empty), so the host is created and started, not resumed.
 */
public final class Host {
    private Host() { }

    public static ActivityController<LaunchActivity> start() {
        GameLibrary.calls.clear();
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).create().start();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the input bar's hidden colour is empty");
        } catch (LinkageError expected) {
            // reExplicitRandom's static Color.parseColor("")
        }
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

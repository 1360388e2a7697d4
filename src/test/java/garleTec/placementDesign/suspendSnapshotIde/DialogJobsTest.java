/*
 * Checks the game-facing dialog, exit, URL, app launch, image save, toast and vibration helpers
 * from a freshly started LaunchActivity. The helpers are static (tempLite, laSoluCha, benMuRefe,
 * ActivityStackManager), so state set in one test persists into the next. Several tests push the
 * activity onto the stack by hand, as the lifecycle tracker would. Results that the game sees
 * arrive in GameLibrary.calls or fields such as pendingIndex, possibly from another thread, so the
 * helpers poll for them with short sleeps.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import garleTec.functorSemantics.depvufco.exitutil.ActivityStackManager;
import garleTec.functorSemantics.depvufco.exitutil.MessageHelper;
import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import nativestub.GameLibrary;
import testhost.ExitTrap;
import testhost.Host;

/** The game's dialogs and device actions, from the launcher's start. */
@RunWith(RobolectricTestRunner.class)
public class DialogJobsTest {
    private ActivityController<LaunchActivity> controller;
    private LaunchActivity activity;

    @Before
    public void startHost() {
        controller = Host.start();
        activity = controller.get();
    }

    @After
    public void destroyHost() {
        controller.destroy();
    }

    /**
     * Unlike a prefix wait, list.contains needs the whole call string to match. It waits up to 100
     * × 20 ms without running the looper, and on failure it prints the recorded calls.
     */
    private static void waitForGame(String call) throws InterruptedException {
        for (int i = 0; i < 100 && !GameLibrary.calls.contains(call); i++) {
            Thread.sleep(20);
        }
        assertTrue(GameLibrary.calls.toString(), GameLibrary.calls.contains(call));
    }

    @Test
    public void gameDialogHandsTheButtonAndTextBack() throws Exception {
        // Each setter fills one part of the next game dialog: title, message, three button labels,
        // the text-input flag and its initial text.
        tempLite.directiveDebuggerBinding("Title");
        tempLite.solutionSu("Message");
        tempLite.bytBinding("Yes");
        tempLite.handlerTarget("Later");
        tempLite.raLo("No");
        tempLite.targetMult(true);
        tempLite.streamPrinterLibrary("typed");
        // Index 7 tags this dialog. It reaches pendingIndex asynchronously, so the test waits for
        // it before showing the dialog.
        tempLite.metaButt(7);
        Host.idle();
        waitForGameIndex(7);
        tempLite.inlineExplicit();
        Host.idle();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
        // The label given to handlerTarget lands on the neutral button.
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        ((EditText) tempLite.editView).setText("typed more");
        // The text was replaced after the dialog opened, so the value handed back must be read
        // from the field at click time, not the initial "typed".
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Host.idle();
        // The game receives the dialog's index 7 with 1 for the neutral press.
        waitForGame("mosRegister[7, 1]");
        assertEquals("typed more", tempLite.messageSu());
    }

    @Test
    public void gameDialogAfterARelaunchIsShownOnTheNewActivity() {
        tempLite.directiveDebuggerBinding("Title");
        Host.idle();
        // Relaunch: the old activity is destroyed and a fresh one becomes the host, so the next
        // dialog must bind to the new one.
        controller.destroy();
        controller = Host.start();
        activity = controller.get();
        tempLite.directiveDebuggerBinding("Title");
        tempLite.inlineExplicit();
        Host.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
    }

    /** Records the exit dialog's steps as the game's listener. */
    static class Steps implements ActionCallback {
        /**
         * The steps are appended in the order they arrive, so the final string records the whole
         * sequence.
         */
        final StringBuilder seen = new StringBuilder();

        public void onFirstStep() {
            seen.append("shown ");
        }

        public void onSecondStep() {
            seen.append("confirmed ");
        }

        public void onThirdStep() {
            seen.append("dismissed ");
        }
    }

    @Test
    public void exitDialogCancelStaysAndConfirmExitsAfterItsDelay() throws Exception {
        Steps steps = new Steps();
        laSoluCha.registerCallback(steps);
        ActivityStackManager stack = ActivityStackManager.getInstance();
        // The activity is pushed only if it is not already tracked, so the stack does not hold it
        // twice.
        if (stack.findActivity(LaunchActivity.class) != activity) {
            stack.push(activity); // as the Application's lifecycle tracker does
        }
        boolean[] cleaned = new boolean[1];
        // The flag shows that the stack's cleanup callbacks ran during the exit.
        stack.addCleanupCallback(() -> cleaned[0] = true);

        benMuRefe.showExitDialog();
        Host.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button dismisses the dialog and fires the third step, but does not finish
        // the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        benMuRefe.showExitDialog();
        Host.idle();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // ExitTrap records the process exit status instead of letting the exit end the test run.
        ExitTrap trap = ExitTrap.install();
        try {
            long start = System.currentTimeMillis();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.idle();
            // Right after the confirm click the activity is not yet finishing, so the exit runs
            // only after a delay.
            assertFalse(activity.isFinishing());
            // Waits up to 200 × 20 ms, 4 s of real time, for the trapped exit.
            for (int i = 0; i < 200 && trap.status == null; i++) {
                Thread.sleep(20);
            }
            assertEquals(Integer.valueOf(-1), trap.status);
            // The exit came at least 1500 ms after the click.
            assertTrue(System.currentTimeMillis() - start >= 1500);
        } finally {
            trap.remove();
        }
        // Cancel, then confirm: shown and dismissed, then shown and confirmed.
        assertEquals("shown dismissed shown confirmed ", steps.seen.toString());
        assertTrue(activity.isFinishing());
        assertTrue(cleaned[0]);
    }

    @Test
    public void exitWithRestartFlagOnlyRemovesTheTasks() {
        ActivityStackManager stack = ActivityStackManager.getInstance();
        if (stack.top() != activity) {
            stack.push(activity); // as the Application's lifecycle tracker does
        }
        // With the flag set, exit finishes the activity and empties the stack.
        stack.exit(activity, true);
        assertTrue(activity.isFinishing());
        assertEquals(0, stack.size());
    }

    @Test
    public void urlOpensAndAnotherAppLaunches() {
        UrlOpener.openUrl("https://example.org/page");
        assertEquals(Uri.parse("https://example.org/page"), shadowOf(activity).getNextStartedActivity().getData());
        // An empty URL starts no activity.
        UrlOpener.openUrl("");
        assertNull(shadowOf(activity).getNextStartedActivity());

        benMuRefe.launchApp("org.example.other", "org.example.other.Main");
        Host.idle();
        // The launch is found on the application's shadow, not the activity's.
        // FLAG_ACTIVITY_NEW_TASK must be set, which Android requires when starting an activity
        // from a non-activity context.
        Intent launch = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName("org.example.other", "org.example.other.Main"), launch.getComponent());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savedImageIsScannedAndTheUserTold() throws Exception {
        File image = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 4 × 4 PNG needs native graphics mode to compress; the helper needs an
            // existing file to act on.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        benMuRefe.saveImage(image.getPath());
        Host.idle();
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        // The newest broadcast carries the saved file's path as its data, so the media scan was
        // requested for that file.
        assertEquals(image.getPath(), sent.get(sent.size() - 1).getData().toString());
        assertEquals(1, ShadowToast.shownToastCount());

        // A missing file sends no new broadcast, yet the user still gets a second toast.
        benMuRefe.saveImage(new File(activity.getCacheDir(), "missing.png").getPath());
        Host.idle();
        assertEquals(sent.size(), shadowOf(activity.getApplication()).getBroadcastIntents().size());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void messagesReachTheUser() {
        benMuRefe.showMessage("saved");
        Host.idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        ActivityStackManager stack = ActivityStackManager.getInstance();
        if (stack.top() != activity) {
            stack.push(activity); // as the Application's lifecycle tracker does
        }
        // Called with the activity tracked on top of the stack, the long toast shows at once
        // without a looper idle.
        MessageHelper.showLongToast("later");
        assertEquals("later", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void vibrationPatternIsClosedOnceAndCancelStopsTheDelayedOne() {
        // Four steps: 0 + 200 + 100 + 300 ms, totalling 600 ms.
        benMuRefe.addVibration(0);
        benMuRefe.addVibration(200);
        benMuRefe.addVibration(100);
        benMuRefe.addVibration(300);
        // The two plays add the trailing 0, 0 only once, and do not change the 600 ms total.
        benMuRefe.playVibration(false);
        Host.idle();
        benMuRefe.playVibration(true, 1000);
        Host.idle();
        assertEquals(Arrays.asList(0L, 200L, 100L, 300L, 0L, 0L), benMuRefe.patternDurations);
        assertEquals(600L, benMuRefe.totalDuration);
        // The play with true and 1000 leaves patternTask pending on the handler rather than
        // running it at once.
        assertTrue(benMuRefe.handler.hasCallbacks(benMuRefe.patternTask));

        benMuRefe.cancelVibration();
        Host.idle();
        // Cancel removes the pending task and drops the pattern list.
        assertFalse(benMuRefe.handler.hasCallbacks(benMuRefe.patternTask));
        assertNull(benMuRefe.patternDurations);
    }

    /**
     * pendingIndex is set asynchronously, so this polls up to 100 × 20 ms before asserting.
     */
    private static void waitForGameIndex(int index) throws InterruptedException {
        for (int i = 0; i < 100 && tempLite.pendingIndex != index; i++) {
            Thread.sleep(20);
        }
        assertEquals(index, tempLite.pendingIndex);
    }
}

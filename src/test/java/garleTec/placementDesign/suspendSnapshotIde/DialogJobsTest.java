package garleTec.placementDesign.suspendSnapshotIde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import garleTec.functorSemantics.depvufco.exitutil.ActivityStackManager;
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

    private static void waitForGame(String call) throws InterruptedException {
        for (int i = 0; i < 100 && !GameLibrary.calls.contains(call); i++) {
            Thread.sleep(20);
        }
        assertTrue(GameLibrary.calls.toString(), GameLibrary.calls.contains(call));
    }

    @Test
    public void gameDialogHandsTheButtonAndTextBack() throws Exception {
        tempLite.directiveDebuggerBinding("Title");
        tempLite.solutionSu("Message");
        tempLite.bytBinding("Yes");
        tempLite.handlerTarget("Later");
        tempLite.raLo("No");
        tempLite.targetMult(true);
        tempLite.streamPrinterLibrary("typed");
        tempLite.metaButt(7);
        Host.idle();
        waitForGameIndex(7);
        tempLite.inlineExplicit();
        Host.idle();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        ((EditText) tempLite.editView).setText("typed more");
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Host.idle();
        waitForGame("mosRegister[7, 1]");
        assertEquals("typed more", tempLite.messageSu());
    }

    /** Records the exit dialog's steps as the game's listener. */
    static class Steps implements ActionCallback {
        final StringBuilder seen = new StringBuilder();

        public void inlineExplicit() {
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
        if (stack.findActivity(LaunchActivity.class) != activity) {
            stack.push(activity); // as the Application's lifecycle tracker does
        }
        boolean[] cleaned = new boolean[1];
        stack.addCleanupCallback(() -> cleaned[0] = true);

        benMuRefe.showExitDialog();
        Host.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        benMuRefe.showExitDialog();
        Host.idle();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ExitTrap trap = ExitTrap.install();
        try {
            long start = System.currentTimeMillis();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.idle();
            assertFalse(activity.isFinishing());
            for (int i = 0; i < 200 && trap.status == null; i++) {
                Thread.sleep(20);
            }
            assertEquals(Integer.valueOf(-1), trap.status);
            assertTrue(System.currentTimeMillis() - start >= 1500);
        } finally {
            trap.remove();
        }
        assertEquals("shown dismissed shown confirmed ", steps.seen.toString());
        assertTrue(activity.isFinishing());
        assertTrue(cleaned[0]);
    }

    private static void waitForGameIndex(int index) throws InterruptedException {
        for (int i = 0; i < 100 && tempLite.pendingIndex != index; i++) {
            Thread.sleep(20);
        }
        assertEquals(index, tempLite.pendingIndex);
    }
}

/*
 * Shows the exit confirmation over a started LaunchActivity and checks that it cannot be
 * cancelled. The negative button only closes it, and the activity stays.
 */
package garleTec.functorSemantics.sequExHardware;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import testhost.Host;

/** The exit confirmation over the host: not cancelable; "stay" only closes it. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    @Test
    public void confirmDialog_staysUntilAnswered_andStayClosesIt() {
        ActivityController<LaunchActivity> controller = Host.start();
        DialogPresenter.getInstance().showConfirmDialog(controller.get());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or an outside touch cannot dismiss it; only a button can.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dismissal is posted, so the looper must run before the dialog reads as hidden.
        Host.idle();
        assertFalse(dialog.isShowing());
        controller.destroy();
    }
}

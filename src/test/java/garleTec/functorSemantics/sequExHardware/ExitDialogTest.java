package garleTec.functorSemantics.sequExHardware;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The exit confirmation: shown over the host, not cancelable; "stay" only closes it. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    @Test
    public void confirmDialog_staysUntilAnswered_andStayClosesIt() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).create().start();
        LaunchActivity activity = controller.get();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (LinkageError expected) {
            // the screen build stops at the input bar's hidden colour (see StartTest)
        }
        DialogPresenter.getInstance().showConfirmDialog(activity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        controller.destroy();
    }
}

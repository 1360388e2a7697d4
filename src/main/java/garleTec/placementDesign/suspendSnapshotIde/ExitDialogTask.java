/*
 * Builds a non-cancelable dialog on benMuRefe's current activity, titled with the app's icon and
 * label. Its message and button captions come from laSoluCha.getSetting, and its negative and
 * positive buttons get DialogDismissListener and DialogConfirmListener, each handed this task.
 * Once the dialog is shown, its window is resized from the display metrics and
 * laSoluCha.actionCallback.onFirstStep is invoked if set. When the activity is finishing, a
 * warning is logged and nothing is shown.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ExitDialogTask implements Runnable {
    ExitDialogTask() {
    }

    @Override
    public void run() {
        // Precondition: benMuRefe.getActivity must return an activity when this runs, since the
        // result is used without a null check.
        Activity expectedTop = benMuRefe.getActivity();
        PackageManager pm = expectedTop.getPackageManager();
        AlertDialog.Builder builder = new AlertDialog.Builder(expectedTop);
        Drawable icon = pm.getApplicationIcon(expectedTop.getApplicationInfo());
        builder.setIcon(icon);
        CharSequence label = pm.getApplicationLabel(expectedTop.getApplicationInfo());
        builder.setTitle(label);
        String messageKey = StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{});
        String message = laSoluCha.getSetting(messageKey, expectedTop);
        builder.setMessage(message);
        // Back presses and taps outside the dialog do not close it, which leaves the two buttons
        // as the way out.
        builder.setCancelable(false);
        String negativeKey = StringDecoder.decodeBytesFirst(new byte[]{}, (byte) 99, new byte[]{});
        String negativeText = laSoluCha.getSetting(negativeKey, expectedTop);
        builder.setNegativeButton(negativeText, new DialogDismissListener(this));
        String positiveKey = StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{});
        String positiveText = laSoluCha.getSetting(positiveKey, expectedTop);
        builder.setPositiveButton(positiveText, new DialogConfirmListener(this));
        AlertDialog dialog = builder.create();
        // No dialog is shown on a finishing activity. The finishing state is logged on both paths.
        if (!expectedTop.isFinishing()) {
            String stateTag = StringDecoder.decodeBytesFirst(new byte[]{}, (byte) 99, new byte[]{});
            String statePrefix = StringDecoder.decodeBytesLast(new byte[]{}, new byte[]{}, (byte) 99);
            AppLogger.logWarning(stateTag, statePrefix + expectedTop.isFinishing());
            try {
                dialog.show();
                // The width is changed after show, once the dialog window exists. Any exception
                // from showing or resizing is logged, and the flow still goes on to the callback.
                WindowManager wm = (WindowManager) expectedTop.getSystemService(StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{}));
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                // Portrait takes 90% of the screen width, landscape half of it
                if (dm.heightPixels > dm.widthPixels) {
                    // For example, a 1080x2340 portrait screen gives 1080 * 0.9 = 972 pixels,
                    // truncated by the int cast.
                    lp.width = (int) (((double) dm.widthPixels) * 0.9d);
                } else {
                    // For example, a 2340x1080 landscape screen gives 2340 * 0.5 = 1170 pixels. A
                    // square screen also takes this branch.
                    lp.width = (int) (((double) dm.widthPixels) * 0.5d);
                }
                String widthTag = StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{});
                String widthPrefix = StringDecoder.decodeBytesLast(new byte[]{}, new byte[]{}, (byte) 99);
                StringBuilder sb = new StringBuilder();
                String widthMessage = sb.append(widthPrefix).append(dm.widthPixels)
                        .append(StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{})).append(lp.width).toString();
                AppLogger.logWarning(widthTag, widthMessage);
                // Writing the params back is what applies the new width to the window.
                dialog.getWindow().setAttributes(lp);
            } catch (Exception e) {
                String errorTag = StringDecoder.decodeBytesFirst(new byte[]{}, (byte) 99, new byte[]{});
                StringBuilder sb2 = new StringBuilder();
                String errorText = sb2.append(StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{})).append(e.toString()).toString();
                AppLogger.logWarning(errorTag, errorText);
                String errorTag2 = StringDecoder.decodeBytesFirst(new byte[]{}, (byte) 99, new byte[]{});
                AppLogger.logError(errorTag2, e.getMessage());
            }
            // This runs whether or not showing succeeded, as long as the activity was not
            // finishing.
            if (laSoluCha.actionCallback != null) {
                laSoluCha.actionCallback.onFirstStep();
            }
        } else {
            String stateTag = StringDecoder.decodeBytesFirst(new byte[]{}, (byte) 99, new byte[]{});
            String statePrefix = StringDecoder.decodeBytesLast(new byte[]{}, new byte[]{}, (byte) 99);
            AppLogger.logWarning(stateTag, statePrefix + expectedTop.isFinishing());
        }
    }
}

/*
 * Shows toasts and a confirm-to-exit dialog. The toast methods that take only a message use the
 * top tracked activity as context and swallow any exception. The dialog wires its negative button
 * to DismissClickListener and its positive button to ExitClickListener, which calls exit with the
 * given restart flag.
 */
package garleTec.functorSemantics.depvufco.exitutil;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import strings.StringDecoder;

public class MessageHelper {
    public static void showShortToast(String message) {
        try {
            // top is null when no activity is tracked; whatever the toast call then throws is
            // ignored.
            showShortToast(ActivityStackManager.getInstance().top(), message);
        } catch (Exception e) {
            // ignore
        }
    }

    public static MessageHelper getInstance() {
        return MessageHelperHolder.instance;
    }

    public static void showLongToast(String message) {
        try {
            showLongToast(ActivityStackManager.getInstance().top(), message);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Icon and title come from the app's info; the dialog cannot be cancelled, so back or an
     * outside tap won't close it without a choice.
     */
    public void showExitDialog(final Context context, final boolean restart) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(context.getApplicationInfo().icon);
        builder.setTitle(context.getApplicationInfo().labelRes);
        builder.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 107));
        builder.setCancelable(false);
        builder.setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 107), new DismissClickListener(this));
        builder.setPositiveButton(StringDecoder.decodeLeadingKey((byte) 107, new byte[]{}, new byte[]{}), new ExitClickListener(this, context, restart));
        // The dialog from create is unused; show builds its own dialog and displays it.
        builder.create();
        builder.show();
    }

    MessageHelper() {}

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

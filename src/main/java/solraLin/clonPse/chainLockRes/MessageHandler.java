/*
 * Handler on the main looper that turns what=1 messages carrying a LogMessage into an alert dialog
 * with only an OK button, shown on the activity. Messages with any other what value are ignored.
 */
package solraLin.clonPse.chainLockRes;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Shows on the host's screen the messages that the game sends through inlineExplicit. */
class MessageHandler extends Handler {
    private final BaseUnityActivity activity;

    MessageHandler(BaseUnityActivity activity) {
        // The main looper makes handleMessage run on the UI thread whichever thread sends the
        // message, and AlertDialog needs the UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // For what=1, obj must be a LogMessage or this cast throws ClassCastException.
            LogMessage logMessage = (LogMessage) msg.obj;
            new AlertDialog.Builder(activity)
                    .setTitle(logMessage.tag)
                    .setMessage(logMessage.message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}

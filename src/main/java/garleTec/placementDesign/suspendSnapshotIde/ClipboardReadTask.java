/*
 * Reads the primary clip's first item as text and posts a ClipboardTextTask with this task and the
 * string through benMuRefe.postTask. The string is never null.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.content.ClipboardManager;

import strings.StringDecoder;

class ClipboardReadTask implements Runnable {

    final Activity activity;

    ClipboardReadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = (ClipboardManager) activity
            .getSystemService(StringDecoder.decode(
                (byte) -55,
                new byte[] {

                },
                new byte[] {

                }
            ));
        String result =  "";
        // With no clip, or a first item whose getText is null, result stays the empty string.
        if (clipboard.hasPrimaryClip()) {
            // Non-text clips have no text.
            CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
            if (text != null) {
                result =  text.toString();
            }
        }
        if (result == null) {
            result =  "";
        }
        // The empty string is posted even when nothing was read, so the receiver always gets a
        // task.
        benMuRefe.postTask(new ClipboardTextTask(this, result));
    }
}

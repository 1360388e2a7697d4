/*
 * Runnable that puts the given text on the system clipboard as a plain-text clip.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import strings.StringDecoder;

class ClipboardCopyTask implements Runnable {

    final Activity activity;
    final String text;

    ClipboardCopyTask(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    /**
     * The service name comes from StringDecoder and the result is cast to ClipboardManager; the
     * clip label is null, so only the text is carried.
     */
    public void run() {
        ((ClipboardManager) this.activity.getSystemService(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -56))).setPrimaryClip(ClipData.newPlainText(null, this.text));
    }
}

/*
 * Builds and starts a system share chooser from the values held in ShareState, then marks a share
 * as in flight so ShareLauncher.onActivityResumed can report how it ended. It reads the text,
 * subject, image path and link, merges the link into the text, adds each part that is present to
 * one intent, and turns the image path into a content URI. ShareLauncher.launchShare posts it on
 * the main thread after 500 ms.
 */
package garleTec.placementDesign.suspendSnapshotIde.share;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

class ShareIntentTask implements Runnable {

    @Override
    public void run() {
        String text = ShareState.getText();
        String subject = ShareState.getSubject();
        String imagePath = ShareState.getImagePath();
        String link = ShareState.getLink();
        // The merge changes only this local copy, and ShareState keeps the old text. For example,
        // text "Hi" with link "L" gives "Hi\nL", empty or null text gives "L", and text that
        // already contains "L" is left as it is.
        if (!TextUtils.isEmpty(link) && (text == null || !text.contains(link))) {
            text = TextUtils.isEmpty(text) ? link : text + "\n" + link;
        }
        AppLogger.logInfo(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u00A0'),
                StringDecoder.decodeLeadingKey((byte) '\u00A0', new byte[]{}, new byte[]{}) + text +
                        StringDecoder.decodeMiddleKey(new byte[]{}, (byte) '\u00A0', new byte[]{}) + subject +
                        StringDecoder.decodeLeadingKey((byte) '\u00A0', new byte[]{}, new byte[]{}) + imagePath);

        try {
            Intent in = new Intent(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u00A0'));
            if (!TextUtils.isEmpty(text)) {
                in.setType(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) '\u00A0', new byte[]{}));
                in.putExtra(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) '\u00A0', new byte[]{}), text);
            }
            if (!TextUtils.isEmpty(subject)) {
                in.setType(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) '\u00A0', new byte[]{}));
                in.putExtra(StringDecoder.decodeLeadingKey((byte) '\u00A0', new byte[]{}, new byte[]{}), subject);
            }
            Uri uri = ShareLauncher.toShareUri(ShareLauncher.activity, imagePath);
            // setDataAndType replaces any type set above, so when an image is present its type
            // wins. The read-URI grant lets the receiving app open the FileProvider URI.
            if (uri != null) {
                in.setDataAndType(uri, StringDecoder.decodeLeadingKey((byte) '\u00A0', new byte[]{}, new byte[]{}));
                in.putExtra(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u00A0'), uri);
                in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            Intent chooser = Intent.createChooser(in, null);
            ShareLauncher.activity.startActivity(chooser);
            ShareLauncher.recordShareTime(System.currentTimeMillis());
            ShareLauncher.shareInFlight = true;
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u00A0'),
                    StringDecoder.decodeMiddleKey(new byte[]{}, (byte) '\u00A0', new byte[]{}) + e.getMessage());
        }
    }
}

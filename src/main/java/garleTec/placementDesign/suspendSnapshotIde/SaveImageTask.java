/*
 * Copies the image file at imagePath into the media store, titled with laSoluCha.getAppTitle(). It
 * then broadcasts an intent carrying the path and shows a message through benMuRefe.showMessage.
 * If the insert throws, it logs the error, shows a different message and returns before the
 * broadcast.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class SaveImageTask implements Runnable {

    final Activity activity;

    final String imagePath;

    SaveImageTask(Activity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            String imagePathSecond = laSoluCha.getAppTitle();
            // insertImage takes the resolver, file path, title and description; the description is
            // left null. It throws if the file cannot be opened, which sends control to the catch.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                imagePath,
                imagePathSecond,
                null
            );
        } catch (Exception e) {
            AppLogger.logError(StringDecoder.decode(
                (byte) -56,
                new byte[] {

                },
                new byte[] {

                }
            ), e.getMessage());
            benMuRefe.showMessage(StringDecoder.decodeReversed(
                new byte[] {

                },
                (byte) -56,
                new byte[] {

                }
            ));
            // Returning here keeps the broadcast and the success message from running after a
            // failed insert.
            return;
        }
        // The data Uri is a decoded prefix with the raw imagePath appended. Uri.parse does not
        // escape it, so a path with spaces or reserved characters goes into the Uri as is.
        activity.sendBroadcast(new Intent(
            StringDecoder.decodeReversed(
                new byte[] {

                },
                (byte) -56,
                new byte[] {

                }
            ),
            Uri.parse(StringDecoder.decodeReversed(
                new byte[] {

                },
                (byte) -56,
                new byte[] {

                }
            ) + imagePath)
        ));
        benMuRefe.showMessage(StringDecoder.decode(
            (byte) -56,
            new byte[] {

            },
            new byte[] {

            }
        ));
    }
}

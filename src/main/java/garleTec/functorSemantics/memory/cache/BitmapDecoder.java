/*
 * Decodes a byte range into a Bitmap. When both targets are positive, it first reads only the
 * bounds and uses them to choose a power-of-two inSampleSize.
 */
package garleTec.functorSemantics.memory.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes picture bytes, sampled down towards the wanted size when one is given (0 = full size). */
public final class BitmapDecoder {
    private BitmapDecoder() { }

    public static Bitmap decode(byte[] data, int offset, int length, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, offset, length, options);
            int sample = 1;
            // Doubles the sample while the halved image still covers both targets: a 4000x3000
            // source for 1000x700 goes 1, 2, 4 (1000x750) and stops.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(data, offset, length, options);
    }
}

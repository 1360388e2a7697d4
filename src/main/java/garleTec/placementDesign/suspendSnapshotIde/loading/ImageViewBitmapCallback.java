/*
 * Receives a bitmap through the BitmapCallback contract and shows it in one ImageView, using the
 * overlay's activity resources to wrap it as a drawable; a null bitmap instead gives the view a
 * background color.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ImageViewBitmapCallback implements BitmapCallback {
    final LoadingOverlay host;
    final ImageView target;

    ImageViewBitmapCallback(LoadingOverlay context, ImageView view) {
        host = context;
        target = view;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Null is handled here instead of reaching BitmapDrawable; Color.parseColor throws
        // IllegalArgumentException if the decoded string is not a recognised color.
        if (bitmap == null) {
            // No bitmap: fall back to a plain background color
            target.setBackgroundColor(
                Color.parseColor(StringDecoder.decode((byte)17, new byte[]{}, new byte[]{}))
            );
        } else {
            AppLogger.logDebug(
                StringDecoder.decode((byte)17, new byte[]{}, new byte[]{}),
                StringDecoder.decode((byte)17, new byte[]{}, new byte[]{}) + target.toString()
            );
            // host.activity must be non-null; its Resources set the drawable's target density,
            // which scales the bitmap.
            target.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
        }
    }
}

/*
 * Wraps a non-null bitmap in a BitmapDrawable built with the overlay activity's resources, so it
 * is scaled for that display's density; a null bitmap leaves the current background unchanged.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** Puts the loaded background picture into the overlay's background view. */
class BitmapLoadCallback implements BitmapCallback {
    final LoadingOverlay host;

    BitmapLoadCallback(LoadingOverlay host) {
        this.host = host;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap != null) {
            host.backgroundView.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
        }
    }
}

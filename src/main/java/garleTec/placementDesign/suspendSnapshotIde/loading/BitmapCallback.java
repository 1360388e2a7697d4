/*
 * Callback contract through which a decoded Bitmap is handed over once it is ready.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.graphics.Bitmap;

interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}

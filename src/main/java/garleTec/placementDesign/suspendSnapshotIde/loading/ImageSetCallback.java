/*
 * Takes a delivered bitmap and, only when it is non-null, logs it, wraps it in a BitmapDrawable
 * built with the host activity's resources and shows it in the host's progress view. A null bitmap
 * leaves the progress view as it was.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ImageSetCallback implements BitmapCallback {
	final LoadingOverlay host;

	ImageSetCallback(LoadingOverlay host) {
		this.host = host;
	}

	@Override
	public void onBitmapReady(Bitmap bitmap) {
		if (bitmap != null) {
			AppLogger.logDebug(StringDecoder.decodeWithKeyFirst((byte) 17, new byte[]{}, new byte[]{}),
					StringDecoder.decodeWithKeyFirst((byte) 17, new byte[]{}, new byte[]{}) + bitmap.toString());
			host.progressView.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
		}
	}
}

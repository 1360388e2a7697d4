/*
 * Fills the host overlay's footer image from a delivered bitmap. When the bitmap is null, it falls
 * back to a packaged resource looked up by name. Each branch logs before it sets the image.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ResourceFallbackCallback implements BitmapCallback {
	final LoadingOverlay host;

	ResourceFallbackCallback(LoadingOverlay host) {
		this.host = host;
	}

	@Override
	public void onBitmapReady(Bitmap bitmap) {
		if (bitmap == null) {
			AppLogger.logDebug(StringDecoder.decodeWithKeyFirst((byte) 17, new byte[]{}, new byte[]{}),
					StringDecoder.decodeWithKeyMiddle(new byte[]{}, (byte) 17, new byte[]{}));
			// The resource id is found at run time by name, type and the app's package;
			// getIdentifier returns 0 when no such resource exists.
			int resId = host.activity.getResources().getIdentifier(

					StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 17),

					StringDecoder.decodeWithKeyFirst((byte) 17, new byte[]{}, new byte[]{}),

					host.activity.getPackageName());
			host.footerImage.setImageResource(resId);
		} else {
			AppLogger.logDebug(StringDecoder.decodeWithKeyFirst((byte) 17, new byte[]{}, new byte[]{}),
					StringDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 17) + bitmap.toString());
			host.footerImage.setImageDrawable(new BitmapDrawable(host.activity.getResources(), bitmap));
		}
	}
}

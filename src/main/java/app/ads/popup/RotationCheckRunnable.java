package app.ads.popup;

import android.app.Activity;
import android.text.TextUtils;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

/**
 * 屏幕方向发生变化时重新应用布局；宿主或配置缺失时记录错误。
 */
class RotationCheckRunnable implements Runnable {
    final RotationListener listener;

    RotationCheckRunnable(RotationListener listener) {
        this.listener = listener;
    }

    public void run() {
        try {
            NativeAdRenderer2 renderer = this.listener.renderer;
            if (renderer.host == null) {
                AppLogger.logError(StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}));
            } else if (TextUtils.isEmpty(renderer.configJson)) {
                AppLogger.logError(StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}), StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}));
            } else {
                Activity activity = (Activity) this.listener.renderer.host;
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                RotationListener rotationListener = this.listener;
                NativeAdRenderer2 renderer2 = rotationListener.renderer;
                if (renderer2.lastRotation == rotation) {
                    AppLogger.logWarning(StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40));
                    return;
                }

                renderer2.applinsets(activity, rotationListener.layout);
            }
        } catch (Throwable e) {
            AppLogger.logError(StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40) + e.getMessage());
        }
    }
}

/*
 * Posted to the main thread by RotationListener, it re-places the popup only when the display
 * rotation differs from the placer's lastRotation. It reads host, config and layout through the
 * listener. A missing host or empty config is logged as an error and skipped, and any exception
 * during the check or placement is caught and logged instead of propagating.
 */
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
            PopupPlacer placer = listener.placer;
            if (placer.host == null) {
                AppLogger.logError(StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -40, new byte[]{}));
            } else if (TextUtils.isEmpty(placer.configJson)) {
                AppLogger.logError(StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}), StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}));
            } else {
                // The cast assumes the host is an Activity; any other type throws
                // ClassCastException, which the catch below logs.
                Activity activity = (Activity) placer.host;
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                // An unchanged rotation means the layout already fits, so it returns early.
                if (placer.lastRotation == rotation) {
                    AppLogger.logWarning(StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40));
                    return;
                }

                placer.place(activity, listener.layout);
            }
        } catch (Throwable e) {
            AppLogger.logError(StringDecoder.decodeByteFirst((byte) -40, new byte[]{}, new byte[]{}), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -40) + e.getMessage());
        }
    }
}

/*
 * A concrete inLifetime whose lifecycle hooks are empty, except that onAppStopped and
 * requestStatus write a debug log. requestStatus answers a non-null callback with false, so
 * callers always see an unsuccessful status. The manager is obtained through getInstance, which
 * reads the holder class, so it is built on first access and class initialization keeps that
 * single construction thread-safe without locks here.
 */
package garleTec.functorSemantics.raIde;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

public class LifecycleManager extends inLifetime {

    private static final String TAG = "garleTec.functorSemantics.raIde.fc9mssj1";

    /**
     * Reading the holder's field triggers the holder's class initialization on the first call
     * only; later calls return the same object.
     */
    public static LifecycleManager getInstance() {
        return LifecycleHolder.INSTANCE;
    }

    @Override
    public void onAppStopped() {
        AppLogger.logDebug(TAG,
                StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) 57));
    }

    public void reset() {
    }

    /** Reports an unsuccessful result to the callback. */
    @Override
    public void requestStatus(Activity activity, ResultCallback callback) {
        AppLogger.logDebug(TAG,
                StringDecoder.decodeString(new byte[]{}, (byte) 57, new byte[]{}));
        // A null callback is skipped, so the call then only logs.
        if (callback != null) callback.onResult(false);
    }


    @Override
    public void setup(Context context) { }

    @Override
    public void onActivityShown(Activity activity) { }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }

    @Override
    public void onActivityAttached(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onConnectivityChanged(Context context, boolean isConnected) { }

    @Override
    public void release() { }

    @Override
    public void onStateChanged(int code) { }

    @Override
    public void onActivityReady(Activity activity) { }

    @Override
    public void onActivityResult(Activity activity, int reqCode, int resCode, Intent data) { }
}

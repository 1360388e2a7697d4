/*
 * Abstract base for a lifecycle handler that receives app and activity events through
 * ActivityCallback; most hooks are empty defaults for subclasses to override, while setup,
 * requestStatus and onActivityAttached must be supplied. initialize only forwards its context to
 * setup. showPopup inflates a layout and shows it in a focusable PopupWindow centered over a
 * full-screen RelativeLayout added to the activity. The popupWindow and container fields carry
 * that state between calls; they are cleared when a different activity calls in, and the popup
 * field is cleared when a click dismisses it.
 */
package garleTec.functorSemantics.raIde;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import resources3.AppResources;

import garleTec.functorSemantics.logging.ActivityCallback;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.DeviceCheck;

import decoder.StringDecoder;

public abstract class inLifetime implements ActivityCallback {

    private static final String TAG = inLifetime.class.getName();

    static final int DELAY_MS = 4000;

    public void onAppStopped() {
        AppLogger.logDebug(TAG, StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -98));
    }

    public abstract void requestStatus(Activity activity, ResultCallback callback);

    /**
     * Accepts any Context and returns whatever DeviceCheck.isNetworkConnected reports for it.
     */
    public boolean checkNetwork(Context activity) {
        return DeviceCheck.isNetworkConnected(activity);
    }

    /**
     * Only setup runs; the activity argument is not used by this default.
     */
    public void initialize(Context context, Activity activity) {
        setup(context);
    }

    public abstract void onActivityAttached(Activity activity);

    public void onSuspend(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    // Shows the popup centered over a full-screen container added to the activity.
    public void showPopup(Activity activity) {
        AppLogger.logDebug(TAG,
                StringDecoder.decodeString(new byte[]{}, (byte) -98, new byte[]{}));
        // Without an activity there is nothing to inflate or attach to, so the error is logged and
        // nothing is shown.
        if (activity == null) {
            AppLogger.logError(TAG,
                    StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -98));
            return;
        }
        // If the container was made for another activity, both fields are dropped so a fresh
        // container and popup are built for this one below.
        if (container != null && container.getContext() != activity) {
            container = null;
            popupWindow = null;
        }
        // A view is inflated on every call, but it is only used when no popup exists yet;
        // otherwise it is discarded.
        View view = activity.getLayoutInflater().inflate(
                AppResources.Layout.LAYOUT_ITEM, null);
        // Click handlers are wired only on a view that is about to back a new popup.
        if (popupWindow == null) {
            {
                // Clicking the primary layout dismisses the popup and nulls the field, so the next
                // showPopup builds a new one from a freshly inflated view.
                RelativeLayout layout = view.findViewById(AppResources.Id.ITEM_PRIMARY);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                });
            }
            {
                // The secondary button closes the popup the same way as the primary layout.
                Button button = view.findViewById(AppResources.Id.ITEM_SECONDARY);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                });
            }
        }
        if (popupWindow == null) {
            // The true argument makes the popup focusable; both dimensions wrap the inflated
            // content.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // The container is added once per activity and fills its content area; showAtLocation uses
        // it as the parent view that supplies the window to show in.
        if (container == null) {
            container = new RelativeLayout(activity);
            activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Outside touches are turned off before showing the popup at the container's center with
        // zero offset.
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);
    }


    public abstract void setup(Context context);

    public void onActivityShown(Activity activity) { }

    public void onActivityDestroyed(Activity activity) { }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onConnectivityChanged(Context context, boolean isConnected) { }

    public void release() { }

    public void onStateChanged(int code) { }

    public void onActivityResult(Activity activity, int reqCode, int resCode, Intent data) { }

    /**
     * Current popup, or null before the first show, after a click dismissed it, or after the
     * activity changed.
     */
    PopupWindow popupWindow;
    /**
     * Full-screen anchor added to the activity that created it; reused across calls from that same
     * activity.
     */
    RelativeLayout container;

    /**
     * Static entry point whose body is implemented in native code.
     */
    public static native void Dplyvifu_1csx();

    public static native boolean IejsrGN2Q(boolean useDefault);
}

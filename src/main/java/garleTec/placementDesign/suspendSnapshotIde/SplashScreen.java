package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * The host activity's start hub: it keeps the activity, its GL-thread dispatcher and the top overlay
 * layer, puts up the overlay over the host's view and tells the listener so that queued start-up work
 * runs. `running` is true while the embedded Unity player is shown.
 */
public class SplashScreen {
    public static boolean running = false;

    private static Activity activity;
    private static TaskDispatcher uiDispatcher;
    private static RelativeLayout rootLayout;
    private static ViewGroup overlayView;

    public static void attachActivity(Activity host) {
        activity = host;
    }

    public static void setUiDispatcher(TaskDispatcher dispatcher) {
        uiDispatcher = dispatcher;
    }

    public static void setRootLayout(RelativeLayout layout) {
        rootLayout = layout;
    }

    public static RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public static void showOverlay(ViewGroup view, OverlayListener listener) {
        overlayView = view;
        listener.notifyEvent();
    }

    public static void onCreate(Activity host, Bundle savedInstanceState) {
        activity = host;
    }

    public static void onResume(Activity host) {
        activity = host;
    }

    public static void onPause(Activity host) {
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void onDestroy(Activity host) {
        if (activity == host) {
            activity = null;
            uiDispatcher = null;
            rootLayout = null;
            overlayView = null;
        }
    }
}

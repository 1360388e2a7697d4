package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import garleTec.placementDesign.suspendSnapshotIde.loading.LoadingPopup;
import garleTec.operandInteInfr.pollReEnc.looFuHea;
import garleTec.placementDesign.suspendSnapshotIde.cusModeling.relCont;
import garleTec.placementDesign.suspendSnapshotIde.iterConsole.referencePackage;
import garleTec.placementDesign.suspendSnapshotIde.slotFormalBit.ImagePicker;
import garleTec.placementDesign.suspendSnapshotIde.taskQueue.MainLooperHelper;
import garleTec.placementDesign.suspendSnapshotIde.memory.MemoryLogger;

/**
 * The host activity's start hub: it keeps the activity, its GL-thread dispatcher and the top overlay
 * layer, puts up the overlay over the host's view and tells the listener so that queued start-up work
 * runs. `running` is true while the embedded Unity player is shown.
 */
public class SplashScreen {
    public static boolean running = false;
    /** Whether the splash may be put up again (the ads layer turns it back on after its ads). */
    static boolean splashEnabled = true;

    public static void setSplashEnabled(boolean enabled) {
        splashEnabled = enabled;
    }

    private static Activity activity;
    private static TaskDispatcher uiDispatcher;
    private static RelativeLayout rootLayout;
    private static ViewGroup overlayView;
    private static LoadingPopup loadingPopup;

    public static void attachActivity(Activity host) {
        activity = host;
    }

    static Activity getActivity() {
        return activity;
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

    /** The bytes of a downloaded picture file, or null when there is none. */
    public static byte[] loadBytes(String path) {
        try {
            return java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
        } catch (Exception e) {
            return null;
        }
    }

    public static void showOverlay(ViewGroup view, OverlayListener listener) {
        overlayView = view;
        benMuRefe.showSplash(view, listener);
        listener.notifyEvent();
    }

    /** The game's loading spinner over the host: the frames (or the rotating picture) under assetDir. */
    public static void showLoading(final String assetDir, final String loadType) {
        final Activity host = activity;
        if (host == null) {
            return;
        }
        host.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup == null) {
                    loadingPopup = new LoadingPopup(host, assetDir, loadType);
                }
                loadingPopup.show();
            }
        });
    }

    public static void hideLoading() {
        final Activity host = activity;
        if (host == null) {
            return;
        }
        host.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                    loadingPopup = null;
                }
            }
        });
    }

    public static void onCreate(final Activity host, final Bundle savedInstanceState) {
        activity = host;
        relCont.startRefreshLoop(host, savedInstanceState);
        // queued after the host's InitTask has attached the activity, as a task whose failure the queue logs and passes over
        MainLooperHelper.postTask(new Runnable() {
            @Override
            public void run() {
                referencePackage.initialize(host, savedInstanceState);
            }
        }, 25, true, false, true);
        MemoryLogger.onActivityCreated(host, savedInstanceState);
    }

    public static void onResume(Activity host) {
        activity = host;
        looFuHea.startWithActivity(host);
        referencePackage.registerSensor(host);
    }

    public static void onPause(Activity host) {
        looFuHea.pauseWithActivity(host);
        referencePackage.unregisterSensor(host);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        ImagePicker.onActivityResult(requestCode, resultCode, data);
    }

    public static void onDestroy(Activity host) {
        MemoryLogger.stop();
        if (activity == host) {
            activity = null;
            uiDispatcher = null;
            rootLayout = null;
            overlayView = null;
            loadingPopup = null;
        }
    }
}

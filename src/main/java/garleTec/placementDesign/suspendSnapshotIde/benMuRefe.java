package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;

import solraLin.clonPse.chainLockRes.projOverride;

/** The platform hub that the game calls. */
public class benMuRefe {
    /** The app's folder under external storage, "/" + laSoluCha.lockSch() (set by the device id). */
    public static String storagePath = "";

    /** The engine's current activity, or while it has none yet (the host's onCreate) the one the start hub holds. */
    public static Activity getActivity() {
        Activity current = projOverride.getCurrentActivity();
        return current != null ? current : SplashScreen.getActivity();
    }
}

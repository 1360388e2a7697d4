package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;

import solraLin.clonPse.chainLockRes.projOverride;

/** The platform hub that the game calls. */
public class benMuRefe {
    /** The app's folder under external storage, "/" + laSoluCha.lockSch() (set by the device id). */
    public static String storagePath = "";

    public static Activity getActivity() {
        return projOverride.getCurrentActivity();
    }
}

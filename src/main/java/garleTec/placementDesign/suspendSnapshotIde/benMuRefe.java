package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;

import solraLin.clonPse.chainLockRes.projOverride;

/** The platform hub that the game calls. */
public class benMuRefe {
    public static Activity getActivity() {
        return projOverride.getCurrentActivity();
    }
}

package garleTec.placementDesign.suspendSnapshotIde;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import solraLin.clonPse.chainLockRes.projOverride;

/** The platform hub that the game calls. */
public class benMuRefe {
    public static Activity getActivity() {
        return projOverride.getCurrentActivity();
    }

    public static Activity getTopActivity() {
        return projOverride.getCurrentActivity();
    }

    /** Tells the game: the message goes to the named receiver's method. */
    public static void showMessage(String receiver, String message) {
        UnityPlayer.UnitySendMessage(receiver, message, "");
    }

    public static void showMessage(String receiver, String message, int value) {
        UnityPlayer.UnitySendMessage(receiver, message, String.valueOf(value));
    }

    /** Records an ad/analytics event. */
    public static void reportEvent(String event, String value) {
        ReportManager.getInstance().logEvent(getActivity(), event, value);
    }
}

/*
 * Runnable that brings the Unity player to the front. It returns early if the activity, its
 * overlay layer or the player is null. Otherwise it marks SplashScreen running and attaches the
 * player if it has no parent. It then shows the player and its children, hides the GL view and the
 * overlay, and resumes and focuses the player.
 */
package solraLin.clonPse.chainLockRes;

import android.view.View;

import garleTec.placementDesign.suspendSnapshotIde.SplashScreen;

/** Shows the embedded Unity player over the GL game: the inverse of ViewCleanupTask and onUnityPlayerUnloaded. */
class ShowPlayerTask implements Runnable {
    @Override
    public void run() {
        BaseUnityActivity host = BaseUnityActivity.instance;
        if (host == null || host.overlayLayerB == null || host.mUnityPlayer == null) {
            return;
        }
        SplashScreen.running = true;
        // Adding the player only when it has no parent avoids the IllegalStateException that
        // adding a view with a parent throws.
        if (host.mUnityPlayer.getParent() == null) {
            host.overlayLayerB.addView(host.mUnityPlayer);
        }
        host.overlayLayerB.setVisibility(View.VISIBLE);
        host.mUnityPlayer.setVisibility(View.VISIBLE);
        // Each child is shown one by one, because a child set to GONE stays hidden even under a
        // visible parent.
        for (int i = 0; i < host.mUnityPlayer.getChildCount(); i++) {
            host.mUnityPlayer.getChildAt(i).setVisibility(View.VISIBLE);
        }
        if (host.glView != null) {
            host.glView.setVisibility(View.GONE);
        }
        if (host.overlayView != null) {
            host.overlayView.setVisibility(View.GONE);
        }
        host.mUnityPlayer.resume();
        host.mUnityPlayer.windowFocusChanged(true);
        host.mUnityPlayer.requestFocus();
    }
}

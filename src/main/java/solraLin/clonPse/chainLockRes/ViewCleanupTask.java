/*
 * Works on the shared BaseUnityActivity.instance. Each step has its own null check, so a missing
 * overlay, GL view or player is skipped without affecting the other steps. DisplayNotifier is told
 * only after the GL view is made visible, and unloading the player is the last step.
 */
package solraLin.clonPse.chainLockRes;

import android.view.View;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.DisplayNotifier;

import strings.StringDecoder;

// Shows the overlay and GL views again and unloads the Unity player
class ViewCleanupTask implements Runnable {
    @Override
    public void run() {
        // An error-level entry is logged every time, before any view is touched.
        AppLogger.logError(StringDecoder.decode((byte)39,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)39));

        if (BaseUnityActivity.instance.overlayView != null) {
            AppLogger.logInfo(StringDecoder.decode((byte)39,new byte[]{},new byte[]{}), StringDecoder.decode((byte)39,new byte[]{},new byte[]{}));
            BaseUnityActivity.instance.overlayView.setVisibility(View.VISIBLE);
        }

        if (BaseUnityActivity.instance.glView != null) {
            BaseUnityActivity.instance.glView.setVisibility(View.VISIBLE);
            AppLogger.logInfo(StringDecoder.decode((byte)39,new byte[]{},new byte[]{}), StringDecoder.decode((byte)39,new byte[]{},new byte[]{}));
            // This call runs only when glView exists, and only after its visibility has been set
            // to VISIBLE.
            DisplayNotifier.onViewVisible();
        }

        if (BaseUnityActivity.instance.mUnityPlayer != null) {
            AppLogger.logInfo(StringDecoder.decode((byte)39,new byte[]{},new byte[]{}), StringDecoder.decode((byte)39,new byte[]{},new byte[]{}));
            // The unload runs after both views have been made visible again.
            BaseUnityActivity.instance.mUnityPlayer.unload();
        }
    }
}

package solraLin.clonPse.chainLockRes;

import android.view.View;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.DisplayNotifier;

import strings.StringDecoder;

// Shows the overlay and GL views again and unloads the Unity player
class ViewCleanupTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logError(StringDecoder.decode((byte)39,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)39));

        if (UnityHost.instance.overlayView != null) {
            AppLogger.logInfo(StringDecoder.decode((byte)39,new byte[]{},new byte[]{}), StringDecoder.decode((byte)39,new byte[]{},new byte[]{}));
            UnityHost.instance.overlayView.setVisibility(View.VISIBLE);
        }

        if (UnityHost.instance.glView != null) {
            UnityHost.instance.glView.setVisibility(View.VISIBLE);
            AppLogger.logInfo(StringDecoder.decode((byte)39,new byte[]{},new byte[]{}), StringDecoder.decode((byte)39,new byte[]{},new byte[]{}));
            DisplayNotifier.onViewVisible();
        }

        if (UnityHost.instance.mUnityPlayer != null) {
            AppLogger.logInfo(StringDecoder.decode((byte)39,new byte[]{},new byte[]{}), StringDecoder.decode((byte)39,new byte[]{},new byte[]{}));
            UnityHost.instance.mUnityPlayer.unload();
        }
    }
}

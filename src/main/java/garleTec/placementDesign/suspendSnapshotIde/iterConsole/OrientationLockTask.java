/*
 * Applies a lock choice when run. It stores the choice in static fields of referencePackage and
 * forwards it to the sensor listener if one exists. When unlocking while a landscape orientation
 * is requested, it stores and logs the display's current rotation. It then calls
 * referencePackage.applyOrientation.
 */
package garleTec.placementDesign.suspendSnapshotIde.iterConsole;

import android.app.Activity;
import android.view.WindowManager;

import garleTec.functorSemantics.logging.AppLogger;

import stringcodec.StringDecoder;

class OrientationLockTask implements Runnable {
    final boolean locked;
    final Activity activity;

    OrientationLockTask(boolean locked, Activity activity) {
        super();
        this.locked =locked;
        this.activity =activity;
    }

    @Override
    public void run() {
        // Records that a lock choice was made and its value, in static fields shared with other
        // code.
        referencePackage.lockedOrientation =true;
        referencePackage.lockedValue =locked;
        // The listener may not exist yet; the flags above still hold the choice in that case.
        if(referencePackage.sensorListener !=null)
            referencePackage.sensorListener.setLocked(locked);
        // The rotation is captured only when unlocking while the activity requests a landscape
        // orientation.
        if(!locked && referencePackage.isLandscapeOrientation(activity.getRequestedOrientation()))
        {
            WindowManager windowManager=(WindowManager)activity.getSystemService(StringDecoder.decode((byte) -4, new byte[]{}, new byte[]{}));
            referencePackage.rotation =windowManager.getDefaultDisplay().getRotation();
            AppLogger.logError(StringDecoder.decode(
                    (byte) -4,
                    new byte[]{},
                    new byte[]{}
            ),StringDecoder.decodeBytes(new byte[]{}, (byte) -4, new byte[]{}) + referencePackage.rotation);
        }
        referencePackage.applyOrientation(locked);
    }
}

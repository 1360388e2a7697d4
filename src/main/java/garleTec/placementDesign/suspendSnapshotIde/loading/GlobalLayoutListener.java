/*
 * Restarts the owner's frame animation once, after the frame view's next global layout pass.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.view.ViewTreeObserver;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
	final LoadingOverlay owner;
	GlobalLayoutListener(LoadingOverlay owner){
		this.owner = owner;
	}
	@Override
	public void onGlobalLayout() {
	    // Unregisters first, so later layout passes do not restart the animation again.
	    owner.frameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	    // Stopping a running animation lets the following start begin it afresh.
	    if(owner.frameAnimation.isRunning()) {
	        owner.frameAnimation.stop();
	    }
	    AppLogger.logInfo(StringDecoder.decodeB(new byte[]{}, (byte)16, new byte[]{}), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte)16));
        owner.frameAnimation.start();
	}
}

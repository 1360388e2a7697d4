/*
 * Dismisses the LoadingPopup only once its animation ends, so the popup stays on screen while the
 * animation plays; start and repeat events are ignored.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.view.animation.Animation;

class PopupDismissListener implements Animation.AnimationListener {
	
	final LoadingPopup owner;
	PopupDismissListener(LoadingPopup owner){
		this.owner = owner;
	}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Animation finished, now dismiss
        owner.dismiss();
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}
}

package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.view.animation.Animation;

class AnimationEndListener2 implements Animation.AnimationListener {
	
	final LoadingPopup owner;
	AnimationEndListener2(LoadingPopup owner){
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

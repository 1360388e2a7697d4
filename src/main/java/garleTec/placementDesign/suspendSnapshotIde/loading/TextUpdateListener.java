/*
 * Gives a typing effect: each animator frame sets the owner's subtitle to typedText cut by
 * truncateUtf8.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.animation.ValueAnimator;

class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener{
	final LoadingOverlay owner;
	TextUpdateListener(LoadingOverlay owner){
		this.owner = owner;
	}
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int value = (int)animation.getAnimatedValue();
		// The animated integer is the end argument, with the start fixed at 0.
		owner.subtitleView.setText(LoadingOverlay.truncateUtf8(owner.typedText, 0, value));
	}
}

/*
 * Forwards only the end of an animation to the owning LoadingOverlay by calling its onFinished;
 * start and repeat events are ignored.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final LoadingOverlay owner;

    AnimationEndListener(LoadingOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.onFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}

/*
 * Drives a view's width from a ValueAnimator: on each frame, the animated Integer becomes the
 * width of the owner's progressView, followed by a layout request.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.animation.ValueAnimator;

class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LoadingOverlay owner;


    WidthUpdateListener(LoadingOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (owner.progressView != null) {
            int newWidth = (Integer) valueAnimator.getAnimatedValue();
            // Zero or negative values are skipped, so the view keeps its previous width until the
            // first positive frame.
            if (newWidth > 0) {
                owner.progressView.getLayoutParams().width = newWidth;
                owner.progressView.requestLayout();
            }
        }
    }
}

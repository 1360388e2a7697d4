/*
 * Animates a ZoomImageView's matrix toward a target scale around a fixed pivot, one step per
 * frame. Each run multiplies the matrix by a fixed grow or shrink factor, keeps the image in
 * bounds, and reposts itself after 16 ms until the scale passes the target; a final corrective
 * scale then lands on the target and clears gestureFlag.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.graphics.Matrix;

class ScaleRunnable implements Runnable {
    final ZoomImageView zoomImageView;

    static final float GROW_FACTOR = 1.07f;
    static final float SHRINK_FACTOR = 0.93f;

    private float targetScale;
    private float pivotX;
    private float pivotY;
    private float scaleStep;

    public ScaleRunnable(ZoomImageView zoomImageView, float targetScale, float pivotX, float pivotY) {
        this.zoomImageView = zoomImageView;
        this.targetScale = targetScale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;

        // A start scale equal to the target picks shrinking, so one 0.93 step runs before the
        // correction scales back up.
        if (zoomImageView.getCurrentScale() < targetScale) {
            this.scaleStep = GROW_FACTOR;
        } else {
            this.scaleStep = SHRINK_FACTOR;
        }
    }

    @Override
    public void run() {
        Matrix matrix = zoomImageView.matrix;
        matrix.postScale(scaleStep, scaleStep, pivotX, pivotY);
        zoomImageView.constrainToBounds();
        zoomImageView.setImageMatrix(zoomImageView.matrix);

        float currentScale = zoomImageView.getCurrentScale();
        if ((scaleStep > 1 && currentScale < targetScale) ||
                (scaleStep < 1 && targetScale < currentScale)) {
            zoomImageView.postDelayed(this, 16);
        } else {
            // final correction so the scale lands exactly on the target
            float stepsToGo = targetScale / currentScale;
            zoomImageView.matrix.postScale(stepsToGo, stepsToGo, pivotX, pivotY);

            zoomImageView.constrainToBounds();
            zoomImageView.setImageMatrix(zoomImageView.matrix);

            zoomImageView.gestureFlag = false;
        }
    }
}

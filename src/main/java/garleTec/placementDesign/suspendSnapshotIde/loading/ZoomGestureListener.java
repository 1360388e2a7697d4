package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Double tap on a ZoomImageView: zooms in steps to the largest scale, or back to the fitted one. */
class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ZoomImageView view;

    ZoomGestureListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (view.gestureFlag) {
            return true;
        }
        float target = view.getCurrentScale() < ZoomImageView.maxScale ? ZoomImageView.maxScale : view.currentScale;
        view.gestureFlag = true;
        view.postDelayed(new ScaleRunnable(view, target, e.getX(), e.getY()), 16);
        return true;
    }
}

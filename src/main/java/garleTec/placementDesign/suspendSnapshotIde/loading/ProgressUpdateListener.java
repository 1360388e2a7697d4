/*
 * Drives the owner's progress bar from an integer animator. Each frame sets the bar width to the
 * animated value and shows a rounded-up percentage of slots[3].retryCount. It calls onFinished
 * when that percentage reaches 100, or when the value is not positive.
 */
package garleTec.placementDesign.suspendSnapshotIde.loading;

import android.animation.ValueAnimator;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener{
	
	final LoadingOverlay owner;
	ProgressUpdateListener(LoadingOverlay owner){
		this.owner = owner;
	}
	
	@Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast throws.
        int value = (int)animation.getAnimatedValue();

        if(value > 0) {
            // The animated value is the bar width; turn it into a percentage of the full width
            int total = owner.slots[3].retryCount;
            // Ceiling rounds partial progress up: with total 400, value 250 gives 62.5 and shows
            // 63, and value 397 already gives 100. If total is 0, the division yields infinity and
            // the cast gives Integer.MAX_VALUE, which counts as finished.
            int progress = (int) Math.ceil(value * 100.0 / total);
            AppLogger.logInfo(StringDecoder.decodeB(new byte[]{}, (byte)29, new byte[]{}), String.format(StringDecoder.decodeC((byte)29, new byte[]{}, new byte[]{}), progress));

            if(owner.percentText != null) {
                 owner.percentText.setText(progress + StringDecoder.decodeC((byte)29, new byte[]{}, new byte[]{}));
            }

            owner.progressView.getLayoutParams().width = value;
            owner.progressView.requestLayout();
            if(progress >= 100) {
                owner.onFinished();
            }
        } else {
            // A value of zero or less ends the progress at once without touching the bar.
            owner.onFinished();
        }
    }
}

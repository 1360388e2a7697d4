/*
 * Restarts an animation drawable once a layout pass happens on benMuRefe.loadingView, then
 * detaches itself so it acts a single time.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class AnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnimationDrawable animation;

    AnimationStarter(AnimationDrawable animation) {
        this.animation = animation;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so that later layout passes leave the animation alone.
        // Without this, every layout would stop and restart it.
        benMuRefe.loadingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.animation.isRunning()) {
            this.animation.stop();
        }
        String tag = StringDecoder.decodeBytesFirst(new byte[]{}, (byte) 116, new byte[]{});
        String message = StringDecoder.decodeBytesLast(new byte[]{}, new byte[]{}, (byte) 116);
        AppLogger.logInfo(tag, message);
        this.animation.start();
    }
}

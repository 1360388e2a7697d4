/*
 * Animation listener that, when an animation ends, detaches three views from benMuRefe's container
 * layout: the text container, the animated view it was built with, and the background view.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.view.View;
import android.view.animation.Animation;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class AnimationViewRemover implements Animation.AnimationListener {

    final View view;

    AnimationViewRemover(View view) {
        this.view = view;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) 116));
        benMuRefe.containerLayout.removeView(benMuRefe.textContainer);
        benMuRefe.containerLayout.removeView(view);
        benMuRefe.containerLayout.removeView(benMuRefe.backgroundView);
        // Cleared only after removeView, so the removal still receives the attached view;
        // afterwards the static field no longer holds the detached view.
        benMuRefe.backgroundView = null;
    }

    public void onAnimationRepeat(Animation animation) {
    }
}

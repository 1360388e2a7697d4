/*
 * Animation listener that ties the start and end of an animation to benMuRefe's shared state: the
 * start notifies the registered listener, and the end marks loading and resumes the fade on the
 * layout given here.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.view.animation.Animation;
import android.widget.FrameLayout;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class AnimationEndHandler implements Animation.AnimationListener {

    final FrameLayout layout;

    AnimationEndHandler(FrameLayout layout) {
        this.layout = layout;
    }

    public void onAnimationStart(Animation animation) {
        // The listener is optional, so a null one is skipped.
        if (benMuRefe.listener != null) {
            benMuRefe.listener.notifyEvent();
        }
    }

    public void onAnimationEnd(Animation animation) {
        AppLogger.logWarning(StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{}), StringDecoder.decode((byte) 116, new byte[]{}, new byte[]{}));
        // Set before resumeFade, which receives this handler's layout and benMuRefe.messageView.
        benMuRefe.loading = true;
        benMuRefe.resumeFade(this.layout, benMuRefe.messageView);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}

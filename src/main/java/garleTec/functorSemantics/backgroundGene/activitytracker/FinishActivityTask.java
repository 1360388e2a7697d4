/*
 * Delayed task posted by scheduleFinish that finishes the tracked activity and then passes the
 * stored focused value to the listener.
 */
package garleTec.functorSemantics.backgroundGene.activitytracker;

import common.core.ui.listener.FinishListener;

class FinishActivityTask implements Runnable {
    final FinishListener listener;
    final ActivityTracker tracker;
    final boolean focused;
    FinishActivityTask(ActivityTracker tracker, FinishListener l, boolean focused) {
        this.tracker = tracker; this.listener = l; this.focused = focused;
    }

    @Override
    public void run() {
        // A reference that was cleared, collected or destroyed during the delay makes the run a
        // no-op, and the listener is skipped too.
        if ( tracker.activityRef != null && tracker.activityRef.get() != null && !tracker.destroyed) {
            tracker.activityRef.get().finish();
            if (listener!=null) listener.onFocusChanged(focused);
        }
    }
}

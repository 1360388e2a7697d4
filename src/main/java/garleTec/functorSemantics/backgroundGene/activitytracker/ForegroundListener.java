/*
 * Bus listener that keeps the tracker's inForeground current: message 10 sets it true, 11 sets it
 * false, and other messages and the data are ignored.
 */
package garleTec.functorSemantics.backgroundGene.activitytracker;

import garleTec.placementDesign.suspendSnapshotIde.rangSpecializationNamespace.MessageListener;

class ForegroundListener implements MessageListener {
    final ActivityTracker tracker;

    ForegroundListener(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onMessage(int message, Object data) {
        if ( 10 == message )
            tracker.inForeground = true;
        else if ( 11 == message )
            tracker.inForeground = false;
    }
}

/*
 * Holds the single tracker, built with its bus listener when getInstance first loads this class.
 */
package garleTec.functorSemantics.backgroundGene.activitytracker;

class TrackerHolder {
    static final ActivityTracker INSTANCE = new ActivityTracker();
    private TrackerHolder() {}
}

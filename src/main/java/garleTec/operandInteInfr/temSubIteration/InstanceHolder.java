/*
 * Holds one UsageTracker, created when this class is first used.
 */
package garleTec.operandInteInfr.temSubIteration;

class InstanceHolder {
    static final UsageTracker instance = new UsageTracker();

    private InstanceHolder() {
    }
}

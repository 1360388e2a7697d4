/*
 * Keeps the one shared ActivityStackManager, built the first time this holder class is used.
 */
package garleTec.functorSemantics.depvufco.exitutil;

class ActivityStackHolder {
    private ActivityStackHolder() {}

    final static ActivityStackManager instance = new ActivityStackManager();
}

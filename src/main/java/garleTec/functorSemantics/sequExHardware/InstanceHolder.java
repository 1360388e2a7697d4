/*
 * Holds one DialogPresenter, created eagerly, in a static field that other classes share.
 */
package garleTec.functorSemantics.sequExHardware;

class InstanceHolder {
    static final DialogPresenter instance = new DialogPresenter();

    private InstanceHolder() {
    }
}

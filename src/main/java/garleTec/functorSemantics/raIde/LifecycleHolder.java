/*
 * Holds the shared LifecycleManager that getInstance returns; the JVM creates it when this class
 * is first initialized.
 */
package garleTec.functorSemantics.raIde;

class LifecycleHolder {
    private LifecycleHolder() {}

    static LifecycleManager INSTANCE = new LifecycleManager();
}

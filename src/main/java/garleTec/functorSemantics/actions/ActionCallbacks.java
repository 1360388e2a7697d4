/*
 * Callback contract with four no-argument hooks for an action and for being shown, hidden or
 * dismissed.
 */
package garleTec.functorSemantics.actions;

public interface ActionCallbacks {
    void onAction();

    void onShown();

    void onHidden();

    void onDismissed();
}

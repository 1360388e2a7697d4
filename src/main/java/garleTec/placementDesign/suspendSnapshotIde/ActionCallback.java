/*
 * Three step hooks; DialogDismissListener invokes onThirdStep when the exit dialog's button is
 * clicked.
 */
package garleTec.placementDesign.suspendSnapshotIde;

public interface ActionCallback {
    void onThirdStep();

    void onFirstStep();

    void onSecondStep();
}

package garleTec.placementDesign.suspendSnapshotIde;

public interface ActionCallback {
    void onThirdStep();

    void inlineExplicit();

    void onSecondStep();
}

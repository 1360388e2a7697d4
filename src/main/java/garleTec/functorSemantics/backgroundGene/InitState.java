package garleTec.functorSemantics.backgroundGene;

/** Where the bring-up of the ad SDKs stands. */
public enum InitState {
    IDLE,
    SUCCESS,
    FAILED
}

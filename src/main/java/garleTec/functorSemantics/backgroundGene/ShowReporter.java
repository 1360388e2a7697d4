package garleTec.functorSemantics.backgroundGene;

import garleTec.operandInteInfr.temSubIteration.listDataLoa;

/** Reports which network a ranked show went to. */
public class ShowReporter {
    private static final String TAG = "opaqueMainScope";

    public static String getTag() {
        return TAG;
    }

    public static void reportEvent(String slotKey) {
        listDataLoa.rangSpecializationNamespace(TAG, slotKey);
    }
}

/*
 * Receives share reports and forwards them to the native funChain through looFuHea.postToActivity;
 * a report is dropped when no activity is current.
 */
package garleTec.operandInteInfr.pollReEnc;

import garleTec.placementDesign.suspendSnapshotIde.share.ShareCallback;

class ClientCallbackDispatcher implements ShareCallback {

    @Override
    public void onReport(String callbackId, Integer status, String message) {
        // funChain takes an int, so a null status throws NullPointerException when it is unboxed
        // inside the posted task.
        looFuHea.postToActivity(new Runnable() {
            @Override
            public void run() {
                looFuHea.funChain(callbackId, status, message);
            }
        });
    }
}

/*
 * ActionCallback whose three steps each do the same two things with a different StringDecoder
 * result. Each passes that string, with an empty second argument, to
 * listDataLoa.rangSpecializationNamespace, then shows it as a short toast.
 */
package garleTec.operandInteInfr.temSubIteration;

import garleTec.functorSemantics.depvufco.exitutil.MessageHelper;
import garleTec.placementDesign.suspendSnapshotIde.ActionCallback;

import app.strings.StringDecoder;

class ResetListener implements ActionCallback {
        @Override
        public void onFirstStep() {
            // This call comes before the toast, so the toast appears only if it returns without
            // throwing.
            listDataLoa.rangSpecializationNamespace(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -26, new byte[]{}), "");
            MessageHelper.showShortToast(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -26, new byte[]{}));
        }
        @Override
        public void onSecondStep() {
            // Same pattern as onFirstStep, using decodeKeyFirst for both calls.
            listDataLoa.rangSpecializationNamespace(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}), "");
            MessageHelper.showShortToast(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}));
        }
        @Override
        public void onThirdStep() {
            // Same pattern again, using decodeKeyLast.
            listDataLoa.rangSpecializationNamespace(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -26), "");
            MessageHelper.showShortToast(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -26));
        }
    }

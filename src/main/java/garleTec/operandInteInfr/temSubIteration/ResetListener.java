package garleTec.operandInteInfr.temSubIteration;

import app.platform.sdk.MessageDisplay;
import garleTec.placementDesign.suspendSnapshotIde.ActionCallback;

import app.strings.StringDecoder;

class ResetListener implements ActionCallback {
        @Override
        public void inlineExplicit() {
            EventBridge.putValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -26, new byte[]{}), "");
            MessageDisplay.showMessage(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -26, new byte[]{}));
        }
        @Override
        public void onSecondStep() {
            EventBridge.putValue(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}), "");
            MessageDisplay.showMessage(StringDecoder.decodeKeyFirst((byte) -26, new byte[]{}, new byte[]{}));
        }
        @Override
        public void onThirdStep() {
            EventBridge.putValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -26), "");
            MessageDisplay.showMessage(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -26));
        }
    }

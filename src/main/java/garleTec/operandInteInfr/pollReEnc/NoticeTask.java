package garleTec.operandInteInfr.pollReEnc;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.share.ShareState;

import strings.StringDecoder;

class NoticeTask implements Runnable {
        final String message;
        NoticeTask(String msg) { message = msg; }
        @Override
        public void run() {
            AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte) 0xf0, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 0xf0, new byte[]{  }) + message);
            ShareState.setText(message);
        }
    }

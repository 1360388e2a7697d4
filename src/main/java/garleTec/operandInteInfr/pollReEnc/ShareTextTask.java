/*
 * Runnable that logs a warning ending with its message first and then stores that message as the
 * share text through ShareState.setText.
 */
package garleTec.operandInteInfr.pollReEnc;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.share.ShareState;

import strings.StringDecoder;

class ShareTextTask implements Runnable {
        final String message;
        ShareTextTask(String msg) { message = msg; }
        @Override
        public void run() {
            AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte) 0xf0, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 0xf0, new byte[]{  }) + message);
            ShareState.setText(message);
        }
    }

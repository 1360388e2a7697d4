/*
 * Runnable that stores its message as the share subject through ShareState.setSubject and then
 * logs a warning ending with it, so the log follows the state change.
 */
package garleTec.operandInteInfr.pollReEnc;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.share.ShareState;

import strings.StringDecoder;

class ShareSubjectTask implements Runnable {
        final String message;
        ShareSubjectTask(String msg) { message = msg; }
        @Override
        public void run() {
            ShareState.setSubject(message);
            AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte) 0xf0, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyMiddle(new byte[]{  }, (byte) 0xf0, new byte[]{  }) + message);
        }
    }

/*
 * Runnable that first logs a warning ending with its message and then stores that message as the
 * share image path through ShareState.setImagePath.
 */
package garleTec.operandInteInfr.pollReEnc;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.share.ShareState;

import strings.StringDecoder;

class ShareImageTask implements Runnable {
        final String message;
        ShareImageTask(String msg) { message = msg; }
        @Override
        public void run() {
            AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte) 0xf0, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyFirst((byte) 0xf0, new byte[]{  }, new byte[]{  }) + message);
            ShareState.setImagePath(message);
        }
    }

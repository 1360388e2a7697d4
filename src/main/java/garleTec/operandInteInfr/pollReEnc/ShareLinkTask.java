/*
 * Runnable that stores its message as the share link through ShareState.setLink and only then logs
 * a warning ending with it, so the log follows the state change.
 */
package garleTec.operandInteInfr.pollReEnc;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.share.ShareState;

import strings.StringDecoder;

class ShareLinkTask implements Runnable {
        final String message;
        ShareLinkTask(String msg) { message = msg; }
        @Override
        public void run() {
            ShareState.setLink(message);
            AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte) 0xf0, new byte[]{  }, new byte[]{  }), StringDecoder.decodeKeyLast(new byte[]{  }, new byte[]{  }, (byte) 0xf0) + message);
        }
    }

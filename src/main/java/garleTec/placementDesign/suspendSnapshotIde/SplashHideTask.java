/*
 * A Runnable that logs an info line and then calls benMuRefe.fadeOutSplash on whatever thread runs
 * it.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class SplashHideTask implements Runnable {
    SplashHideTask() {
    }

    @Override
    public void run() {
        String tag = StringDecoder.decodeBytesFirst(new byte[]{}, (byte) -64, new byte[]{});
        String message = StringDecoder.decode((byte) -64, new byte[]{}, new byte[]{});
        AppLogger.logInfo(tag, message);
        benMuRefe.fadeOutSplash();
    }
}

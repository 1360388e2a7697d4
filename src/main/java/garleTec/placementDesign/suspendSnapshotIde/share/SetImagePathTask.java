/*
 * Deferred task that logs the given path and then stores it in ShareState as the image path, which
 * ShareIntentTask later turns into a URI for the share intent.
 */
package garleTec.placementDesign.suspendSnapshotIde.share;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

class SetImagePathTask implements Runnable {
    final String path;

    SetImagePathTask(String path) {
        this.path = path;
    }

    @Override
    public void run() {
        AppLogger.logWarning(
                StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u00A0'),
                StringDecoder.decodeLeadingKey((byte) '\u00A0', new byte[]{}, new byte[]{}) + path);
        ShareState.setImagePath(path);
    }
}

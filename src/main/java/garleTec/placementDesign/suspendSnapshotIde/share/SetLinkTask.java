/*
 * Deferred task that stores the link in ShareState and then logs it; ShareIntentTask later appends
 * this link to the share text unless the text already contains it.
 */
package garleTec.placementDesign.suspendSnapshotIde.share;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

class SetLinkTask implements Runnable {
    final String link;

    SetLinkTask(String link) {
        this.link = link;
    }

    @Override
    public void run() {
        ShareState.setLink(link);
        AppLogger.logWarning(
                StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u00A0'),
                StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u00A0') + link);
    }
}

/*
 * Deferred task that stores the subject in ShareState and logs it; a null or empty value stored
 * here makes ShareState.getSubject fall back to the app title.
 */
package garleTec.placementDesign.suspendSnapshotIde.share;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

class SetSubjectTask implements Runnable {
    final String subject;

    SetSubjectTask(String subject) {
        this.subject = subject;
    }

    @Override
    public void run() {
        ShareState.setSubject(subject);
        AppLogger.logWarning(
                StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) '\u00A0'),
                StringDecoder.decodeMiddleKey(new byte[]{}, (byte) '\u00A0', new byte[]{}) + subject);
    }
}

/*
 * Runnable that acts only when the owning activity is stopped. In that case it records in
 * owner.skipRestart whether the app is in the foreground, and if it is not, reports an event
 * through listDataLoa with a null value. Both branches log their outcome.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.logging.DeviceCheck;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;

import decoder.StringDecoder;

/**
 * 线程内部类：在已停止时检查前台状态并记录结果
 */
class VerifyTask implements Runnable {
    final LaunchActivity owner;

    VerifyTask(LaunchActivity owner) { this.owner = owner; }

    @Override
    public void run() {
        if (owner.stopped) {
            // skipRestart is written only in this branch; when not stopped it keeps its previous
            // value.
            owner.skipRestart = DeviceCheck.isAppInForeground(owner);
            if (!owner.skipRestart) {
                listDataLoa.rangSpecializationNamespace(StringDecoder.decodeTag(new byte[]{}, (byte) 0xfb, new byte[]{}), null);
            }
            AppLogger.logInfo(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb), StringDecoder.decodeTag(new byte[]{}, (byte) 0xfb, new byte[]{}) + owner.skipRestart);
        } else {
            AppLogger.logInfo(StringDecoder.decodeMessage(new byte[]{}, new byte[]{}, (byte) 0xfb), StringDecoder.decodeTag(new byte[]{}, (byte) 0xfb, new byte[]{}));
        }
    }
}

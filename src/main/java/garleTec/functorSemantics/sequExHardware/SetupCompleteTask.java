/*
 * Runnable with no fields: run logs one warning whose tag and message come from StringDecoder,
 * then calls insChiSignature.instTeCommon, so one instance can be run repeatedly.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

/**
 * 线程任务：记录日志后调用 insChiSignature.instTeCommon
 */
class SetupCompleteTask implements Runnable {
    @Override
    public void run() {
        AppLogger.logWarning(StringDecoder.decodeTag(new byte[]{}, (byte) 0x54, new byte[]{}), StringDecoder.decodeTag(new byte[]{}, (byte) 0x54, new byte[]{}));
        insChiSignature.instTeCommon();
    }
}

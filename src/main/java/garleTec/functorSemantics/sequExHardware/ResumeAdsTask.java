/*
 * Runnable queued from LaunchActivity.onStart that calls devRange.resumeAll, then
 * devRange.startAll, then insChiSignature.noOpPrimary.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.backgroundGene.devRange;

/**
 * 线程任务：依次调用 devRange 与 insChiSignature 的处理
 */
class ResumeAdsTask implements Runnable {
    final LaunchActivity owner;

    ResumeAdsTask(LaunchActivity owner) { this.owner = owner; }

    @Override
    public void run() {
        devRange.resumeAll();
        devRange.startAll();
        insChiSignature.noOpPrimary();
    }
}

/*
 * Branches on AppEntry's clickable flag when run: one branch records event times under the key
 * from buildSlotKey and then calls onAdReward, the other only logs that key with the initialized
 * flag.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.AppLogger;

import decoder.StringDecoder;

/**
 * 标志为真时记录事件时间并调用 onAdReward，否则仅输出当前状态日志。
 */
class ShowStateRunnable implements Runnable {
    final AppEntry controller;

    ShowStateRunnable(AppEntry controller) {
        this.controller = controller;
    }

    public void run() {
        // Only clickable picks the branch; initialized is logged but never tested.
        if (this.controller.clickable) {
            AppLogger.logWarning(StringDecoder.decodeByteFirst((byte) -83, new byte[]{}, new byte[]{}), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -83, new byte[]{}));
            this.controller.markEventTimes(this.controller.buildSlotKey());
            this.controller.onAdReward();
        } else {
            AppLogger.logInfo(StringDecoder.decodeByteFirst((byte) -83, new byte[]{}, new byte[]{}), this.controller.buildSlotKey() + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -83, new byte[]{}) + this.controller.initialized);
        }
    }
}

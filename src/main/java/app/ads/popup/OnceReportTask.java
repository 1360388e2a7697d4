/*
 * Shows a popup sequence through ReportManager only while the static AppEntry.isAnimating flag is
 * false, setting that flag first so later runs skip until something clears it.
 */
package app.ads.popup;

import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;

import strings.StringDecoder;

class OnceReportTask implements Runnable {
    final AppEntry owner;

    OnceReportTask(AppEntry owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!AppEntry.isAnimating) {
            AppEntry.isAnimating = true; // 获取锁

            ReportManager.getInstance().showPopupInSequence(StringDecoder.decode((byte) 106, new byte[]{}, new byte[]{}), "");
        }
    }
}

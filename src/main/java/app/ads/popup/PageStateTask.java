/*
 * Defers one page-state report for an AppEntry. It keeps the host, the action code, the mode and
 * the delay. When run, it either only logs under the remote-config checks or calls the host's
 * reportPageState with the mode, action and delay in that order.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import strings.StringDecoder;

class PageStateTask implements Runnable {
    final int action;
    final long delayMillis;
    final int mode;
    final AppEntry host;
    /**
     * The parameters arrive as action then mode, but reportPageState takes mode first, so the
     * fields keep the two ints apart.
     */
    PageStateTask(AppEntry host, int action, int mode, long delayMillis) {
        this.host = host;
        this.action = action;
        this.mode = mode;
        this.delayMillis = delayMillis;
    }

    /**
     * For example, action 8 is only logged whenever RemoteConfig.isActive() or host.paused3 is
     * true, whatever the other flags say.
     */
    @Override
    public void run() {
        // Actions filtered out for the current state are only logged; all others are reported.
        if (((RemoteConfig.isActive()||host.paused3)&&(this.action==0||this.action==8||this.action==10)) ||
            (RemoteConfig.isFlag75()&&this.action==1) ||
            (RemoteConfig.isFlag05()&&this.action==11) ||
            (RemoteConfig.isFlag64()&&AppEntry.isActiveState(this.action)) ||
            (RemoteConfig.isFlag37()&&(this.action==3||this.action==4||this.action==5))) {
            AppLogger.logDebug(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -84, new byte[]{}),
            host.buildSlotKey()+ StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -84));
        } else
            host.reportPageState(this.mode,this.action,this.delayMillis);
    }
}

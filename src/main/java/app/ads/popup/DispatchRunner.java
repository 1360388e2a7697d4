package app.ads.popup;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import strings.StringDecoder;

class DispatchRunner implements Runnable {
    final DispatchTask task;

    DispatchRunner(DispatchTask dispatchTask) {
        this.task = dispatchTask;
    }

    @Override
    public void run() {
        int i = this.task.code;
        // Types blocked from retrying are only logged; the others are posted again.
        boolean mainTypeBlocked = (RemoteConfig.isActive() || this.task.app.paused) && (i == 0 || i == 8 || i == 10);
        if (!mainTypeBlocked && (!RemoteConfig.isFlag75() || this.task.code != 1) && ((!RemoteConfig.isFlag05() || this.task.code != 11) && (!RemoteConfig.isFlag64() || !AppEntry.isActiveState(this.task.code)))) {
            if (!RemoteConfig.isFlag37()) {
                this.task.app.postTask(this.task.pageId, this.task.code, this.task.level, this.task.tagName, this.task.message);
                return;
            }
            i = this.task.code;
            if (i != 3 && i != 4 && i != 5) {
                this.task.app.postTask(this.task.pageId, this.task.code, this.task.level, this.task.tagName, this.task.message);
                return;
            }
        }
        AppLogger.logInfo(StringDecoder.decodeWithLeadingKey((byte) -107, new byte[0], new byte[0]), StringDecoder.decodeWithLeadingKey((byte) -107, new byte[0], new byte[0]));
    }
}

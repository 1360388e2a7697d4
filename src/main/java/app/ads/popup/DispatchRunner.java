/*
 * Uses remote config flags and the app's paused state to decide whether a DispatchTask's event is
 * passed to the app's postTask or only logged.
 */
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
        // Types blocked from retrying are only logged; the others are posted again.
        boolean mainTypeBlocked = (RemoteConfig.isActive() || this.task.app.paused) && (this.task.code == 0 || this.task.code == 8 || this.task.code == 10);
        // Posting is blocked for code 1 under flag75, code 11 under flag05, and an active-state
        // code under flag64. Codes 0, 8 and 10 are blocked while the config is active or the app
        // is paused.
        if (!mainTypeBlocked && (!RemoteConfig.isFlag75() || this.task.code != 1) && ((!RemoteConfig.isFlag05() || this.task.code != 11) && (!RemoteConfig.isFlag64() || !AppEntry.isActiveState(this.task.code)))) {
            if (!RemoteConfig.isFlag37()) {
                this.task.app.postTask(this.task.pageId, this.task.code, this.task.level, this.task.tagName, this.task.message);
                return;
            }
            // With flag37 set, codes 3, 4 and 5 fall through to the log line instead of being
            // posted.
            if (this.task.code != 3 && this.task.code != 4 && this.task.code != 5) {
                this.task.app.postTask(this.task.pageId, this.task.code, this.task.level, this.task.tagName, this.task.message);
                return;
            }
        }
        AppLogger.logInfo(StringDecoder.decodeWithLeadingKey((byte) -107, new byte[0], new byte[0]), StringDecoder.decodeWithLeadingKey((byte) -107, new byte[0], new byte[0]));
    }
}

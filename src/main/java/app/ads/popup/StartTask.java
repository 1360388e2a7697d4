package app.ads.popup;

import garleTec.functorSemantics.logging.TimeUtils;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;

import strings.StringDecoder;

class StartTask implements Runnable {
    final AppEntry app;
    final String name;
    final String value;

    StartTask(AppEntry appEntry, String str, String str2) {
        this.app = appEntry;
        this.name = str;
        this.value = str2;
    }

    @Override
    public void run() {
        if (!this.app.clickAction.schedule(new StartRunner(this))) {
            this.app.clickActive = false;
            this.app.activeFlag = false;
            long now = System.currentTimeMillis();
            AppEntry appEntry = this.app;
            appEntry.displayName = TimeUtils.formatElapsed(appEntry.firstSeenTime, now);
            listDataLoa.rangSpecializationNamespace(StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -80, new byte[0]), StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -80) + this.name + StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -80) + this.value);
            this.app.scheduleAfter(AppEntry.requestTimeoutMs);
        }
    }
}

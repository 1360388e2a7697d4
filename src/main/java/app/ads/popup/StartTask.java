/*
 * Tries to schedule a StartRunner wrapping this task through the app's clickAction. Only when
 * scheduling returns false does it clear clickActive and activeFlag, store the formatted time
 * since firstSeenTime as displayName, log the name and value, and queue another load after
 * requestTimeoutMs.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.TimeUtils;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;

import strings.StringDecoder;

class StartTask implements Runnable {
    final AppEntry app;
    final String name;
    final String value;

    StartTask(AppEntry app, String name, String value) {
        this.app = app;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        if (!this.app.clickAction.schedule(new StartRunner(this))) {
            this.app.clickActive = false;
            this.app.activeFlag = false;
            long now = System.currentTimeMillis();
            this.app.displayName = TimeUtils.formatElapsed(this.app.firstSeenTime, now);
            listDataLoa.rangSpecializationNamespace(StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -80, new byte[0]), StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -80) + this.name + StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -80) + this.value);
            this.app.loadAfterDelay(AppEntry.requestTimeoutMs);
        }
    }
}

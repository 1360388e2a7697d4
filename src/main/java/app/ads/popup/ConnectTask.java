/*
 * Tries to schedule a ConnectRunner on the app's closeAction. When scheduling fails, it clears the
 * app's banner flags, records the close duration, logs the name and value, and asks the app to
 * load again after the request timeout.
 */
package app.ads.popup;

import garleTec.functorSemantics.logging.TimeUtils;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;

import strings.StringDecoder;

class ConnectTask implements Runnable {
    final AppEntry app;
    final String name;
    final String value;

    ConnectTask(AppEntry app, String name, String value) {
        this.app = app;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        // A false result from schedule triggers the fallback below; a true result leaves all app
        // state untouched.
        if (!this.app.closeAction.schedule(new ConnectRunner(this))) {
            this.app.bannerShown = false;
            this.app.canLoadBanner = false;
            long now = System.currentTimeMillis();
            this.app.closeDuration = TimeUtils.formatElapsed(this.app.elapsedMillis, now);
            listDataLoa.rangSpecializationNamespace(StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -81), StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -81) + this.name + StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -81, new byte[0]) + this.value);
            this.app.loadAfterDelay(AppEntry.requestTimeoutMs);
        }
    }
}

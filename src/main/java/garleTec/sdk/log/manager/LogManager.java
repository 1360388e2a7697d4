package garleTec.sdk.log.manager;

import garleTec.functorSemantics.logging.AppLogger;

/** The log package's own error channel: hands on to AppLogger. */
public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void error(String msg) {
        AppLogger.logError(msg);
    }
}

package garleTec.sdk.log.output;

/** A log output (FileLogger). */
public interface Logger {
    void log(int logLevel, String logTag, String logMsg);
}

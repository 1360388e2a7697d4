package garleTec.sdk.log.format;

/** Formats one line of FileLogger's log. */
public interface LogFormatter {
    CharSequence format(long timestamp, int logLevel, String tag, String msg);
}

/*
 * Immutable holder for one log call's timestamp, level, tag and message until AsyncQueue's thread
 * passes them to FileLogger.write.
 */
package garleTec.functorSemantics.logging;

/** One queued log line of FileLogger. */
class StatusRecord {
    final long timestamp;
    final int level;
    final String tag;
    final String msg;

    StatusRecord(long timestamp, int level, String tag, String msg) {
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.msg = msg;
    }
}

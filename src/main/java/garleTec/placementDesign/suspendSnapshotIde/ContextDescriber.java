/*
 * Two static helpers that take a Context but never read it and always return an empty string; only
 * describeContext writes a log line first.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.content.Context;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

public class ContextDescriber {
    /**
     * Decoded once when the class loads and reused as the log tag.
     */
    private static final String logTag = StringDecoder.decode((byte) -34, new byte[0], new byte[0]);

    public static String describeContext(Context context) {
        AppLogger.logInfo(logTag, StringDecoder.decodeTail(new byte[0], new byte[0], (byte) -34));
        return "";
    }

    public static String emptyDescription(Context context) {
        return "";
    }
}

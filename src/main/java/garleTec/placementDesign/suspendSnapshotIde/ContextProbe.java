/*
 * A single helper that logs under a decoded tag and returns an empty string, ignoring the Context
 * it receives.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.content.Context;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

public class ContextProbe {
    private static final String logTag = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -1);

    public static String logEmpty(Context context) {
        AppLogger.logInfo(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -1));
        return "";
    }
}

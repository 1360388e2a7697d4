/*
 * Joins stack frames into one string from each frame's toString, with TextConstants.SEPARATOR
 * between frames and none after the last.
 */
package stacktrace;

import garleTec.core.text.constants.TextConstants;

public class StackTraceFormatterImpl implements StackTraceFormatter {
    @Override
    public String format(StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder(256);
        // Null or empty input returns null, not an empty string.
        if (stackTrace == null || stackTrace.length == 0) {
            return null;
        }
        // A single frame is returned directly, with no separator.
        if (stackTrace.length == 1) {
            return stackTrace[0].toString();
        }
        int length = stackTrace.length;
        for (int i = 0; i < length; i++) {
            if (i != length - 1) {
                sb.append(stackTrace[i].toString());
                sb.append(TextConstants.SEPARATOR);
            } else {
                sb.append(stackTrace[i].toString());
            }
        }
        return sb.toString();
    }
}

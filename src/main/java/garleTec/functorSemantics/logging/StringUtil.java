/*
 * isBlank is true for null, empty or whitespace-only text.
 */
package garleTec.functorSemantics.logging;

public final class StringUtil {
    private StringUtil() { }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}

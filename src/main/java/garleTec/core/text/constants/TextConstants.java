/*
 * Holds the platform line separator, read once when the class loads.
 */
package garleTec.core.text.constants;

public final class TextConstants {
    public static final String SEPARATOR = System.lineSeparator();

    private TextConstants() { }
}

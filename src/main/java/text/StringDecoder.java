/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package text;

public final class StringDecoder {
}

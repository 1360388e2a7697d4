/*
 * The hidden-string reader that this package's callers name. It applies no key or seed: each call
 * returns its data bytes as text, undecoded (the empty string for an empty array).
 */
package app.strings;

public final class StringDecoder {
    private StringDecoder() { }

    public static String decodeKeyFirst(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeKeyLast(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeKeyMiddle(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }
}

/*
 * The hidden-string reader that this package's callers name. It applies no key or seed: each call
 * returns its data bytes as text, undecoded (the empty string for an empty array).
 */
package stringcodec;

/**
 * Final with a private constructor, so it only serves static calls.
 */
public final class StringDecoder {
    private StringDecoder() { }

    /**
     * The overloads differ only in where the single byte sits among the arrays. Arguments in any
     * of these orders resolve to some overload, and every overload gives the same text for the
     * same data.
     */
    public static String decode(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decode(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decode(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    /**
     * Like each method in the class, the result depends on data alone and passes through whatever
     * asText returns for it.
     */
    public static String decodeAlternate(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeBytes(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeKeyed(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeKeyed(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeLeading(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeSeeded(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeShifted(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeString(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeText(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }
}

/*
 * The hidden-string reader that this package's callers name. It applies no key or seed: each call
 * returns its data bytes as text, undecoded (the empty string for an empty array).
 */
package codec;

/**
 * For one array d, decode((byte) 5, d, s) and unscramble(d, s, (byte) 9) return equal strings,
 * because every method forwards only its data argument to the same helper.
 */
public final class StringDecoder {
    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private StringDecoder() { }

    /**
     * The three decode overloads differ only in where the byte sits, and the compiler picks one by
     * argument types: decode(d, s, k), with k a byte, binds to the data-seed-key form. An int
     * literal passed as the byte needs a (byte) cast, because method calls do not narrow
     * constants.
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

    public static String decodeKeyFirst(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeKeyLast(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeKeyMiddle(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeSeedFirst(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeSeedMiddle(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeString(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    /**
     * The two decodeText overloads take the key first or in the middle; a call with the key last
     * matches neither and does not compile.
     */
    public static String decodeText(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeText(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeValue(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decrypt(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String unscramble(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }
}

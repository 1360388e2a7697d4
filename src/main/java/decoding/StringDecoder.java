/*
 * The hidden-string reader that this package's callers name. It applies no key or seed: each call
 * returns its data bytes as text, undecoded (the empty string for an empty array).
 */
package decoding;

/**
 * For one array d, decodeLeadingKey((byte) 3, d, s) and decodeThird(d, (byte) 7, s) return equal
 * strings, because only data reaches the helper.
 */
public final class StringDecoder {
    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private StringDecoder() { }

    /**
     * The three decode overloads differ only in the byte's position, and the argument types pick
     * one: decode(d, k, s), with k a byte, binds to the middle-key form. An int literal passed as
     * the byte needs a (byte) cast.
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

    public static String decodeByteFirst(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeByteLast(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeByteMid(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeBytes(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    /**
     * decodeFirst takes the key last, not first: its parameters are data, seed, key, the same
     * order as decodeKeyLast and decodeTrailingKey.
     */
    public static String decodeFirst(byte[] data, byte[] seed, byte key) {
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

    public static String decodeLeadingKey(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeMiddleKey(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    /**
     * decodeSecond takes the key first and decodeThird takes it in the middle, so the ordinal in
     * these names does not give the key's position.
     */
    public static String decodeSecond(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    /**
     * Of the two decodeString overloads, this one takes the key first and the next one takes it
     * last; a call whose first argument is a byte array binds to the next.
     */
    public static String decodeString(byte key, byte[] data, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeString(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    /**
     * Of the two decodeText overloads, this one takes the key in the middle and the next one takes
     * it last, so decodeText((byte) 1, d, s) matches neither and does not compile.
     */
    public static String decodeText(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeText(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeThird(byte[] data, byte key, byte[] seed) {
        return text.StringDecoder.asText(data);
    }

    public static String decodeTrailingKey(byte[] data, byte[] seed, byte key) {
        return text.StringDecoder.asText(data);
    }
}
